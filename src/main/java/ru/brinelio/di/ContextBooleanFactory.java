/*
 * Dagger factory for a Boolean that GameActivityModule.isBashkir computes from a Context. Nothing
 * is cached: every get() fetches the Context again, recomputes the primitive result and boxes it
 * on return.
 */
package ru.brinelio.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBooleanFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public ContextBooleanFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBooleanFactory create(Provider<Context> contextProvider) {
    return new ContextBooleanFactory(contextProvider);
  }

  public static Boolean provideInstance(Provider<Context> contextProvider) {
    return proxyProvide(contextProvider.get());
  }

  public static boolean proxyProvide(Context context) {
    return GameActivityModule.isBashkir(context);
  }

  @Override
  public Boolean get() {
    return provideInstance(contextProvider);
  }
}
