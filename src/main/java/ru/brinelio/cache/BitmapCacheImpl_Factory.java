/*
 * Supplies BitmapCacheImpl instances to a Dagger graph by resolving a Context from the held
 * provider. get() delegates to newInstance, so each call builds a new cache object rather than
 * reusing one.
 */
package ru.brinelio.cache;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BitmapCacheImpl_Factory implements Factory<BitmapCacheImpl> {
  private final Provider<Context> contextProvider;

  public BitmapCacheImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BitmapCacheImpl_Factory create(Provider<Context> contextProvider) {
    return new BitmapCacheImpl_Factory(contextProvider);
  }

  public static BitmapCacheImpl newInstance(Provider<Context> contextProvider) {
    return new BitmapCacheImpl(contextProvider.get());
  }

  @Override
  public BitmapCacheImpl get() {
    return newInstance(contextProvider);
  }
}
