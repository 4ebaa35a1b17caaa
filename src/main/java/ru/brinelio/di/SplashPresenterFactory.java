/*
 * get() resolves the SplashActivity from its provider and passes it through provideInstance to
 * proxyProvide. proxyProvide calls SplashActivityModule and throws NullPointerException if that
 * returns null. The static create and proxyProvide let the same logic run with a provider or with
 * an activity already in hand.
 */
package ru.brinelio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.view.splash.SplashActivity;

/**
 * Supplies the DisplayInfo that provideDisplayInfo builds from the current SplashActivity, calling
 * it again on every get().
 */
public final class SplashPresenterFactory implements Factory<DisplayInfo> {
  /**
   * The activity is fetched from this provider on every call and is never kept in a field.
   */
  private final Provider<SplashActivity> activityProvider;

  public SplashPresenterFactory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SplashPresenterFactory create(Provider<SplashActivity> activityProvider) {
    return new SplashPresenterFactory(activityProvider);
  }

  public static DisplayInfo provideInstance(Provider<SplashActivity> activityProvider) {
    return proxyProvide(activityProvider.get());
  }

  public static DisplayInfo proxyProvide(SplashActivity activity) {
    return Preconditions.checkNotNull(SplashActivityModule.provideDisplayInfo(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayInfo get() {
    return provideInstance(activityProvider);
  }
}
