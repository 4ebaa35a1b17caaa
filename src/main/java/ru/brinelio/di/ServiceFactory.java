/*
 * Dagger factory for the Size returned by WordGameFragmentModule.provideHorizontalPadding. get()
 * resolves the Context provider first and then the DisplayInfo provider, and passes both to the
 * module. Nothing is cached, so every call computes the Size again. A null result is rejected by
 * checkNotNull, which throws a NullPointerException carrying the message below.
 */
package ru.brinelio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.model.Size;

public final class ServiceFactory implements Factory<Size> {
  private final Provider<Context> contextProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  public ServiceFactory(Provider<Context> contextProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    this.contextProvider = contextProvider;
    this.displayInfoProvider = displayInfoProvider;
  }

  public static ServiceFactory create(Provider<Context> contextProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    return new ServiceFactory(contextProvider, displayInfoProvider);
  }

  public static Size provideInstance(Provider<Context> contextProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    return proxyProvide(contextProvider.get(), displayInfoProvider.get());
  }

  public static Size proxyProvide(Context context, DisplayInfo displayInfo) {
    return Preconditions.checkNotNull(WordGameFragmentModule.provideHorizontalPadding(context, displayInfo), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Size get() {
    return provideInstance(contextProvider, displayInfoProvider);
  }
}
