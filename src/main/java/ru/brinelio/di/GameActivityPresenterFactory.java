/*
 * get() resolves the activity and passes it through provideInstance to proxyProvide, which calls
 * the module and throws NullPointerException if that returns null. The static create and
 * proxyProvide let the same logic run with a provider or with an activity already in hand.
 */
package ru.brinelio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.brinelio.di.game.DisplayInfo;
import ru.brinelio.view.game.GameActivity;

/**
 * Supplies the DisplayInfo that provideDisplayInfo builds from the current GameActivity, calling it
 * again on every get().
 */
public final class GameActivityPresenterFactory implements Factory<DisplayInfo> {
  /**
   * The activity is fetched from this provider on every call; the factory never stores the
   * activity itself.
   */
  private final Provider<GameActivity> activityProvider;

  public GameActivityPresenterFactory(Provider<GameActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static GameActivityPresenterFactory create(Provider<GameActivity> activityProvider) {
    return new GameActivityPresenterFactory(activityProvider);
  }

  public static DisplayInfo provideInstance(Provider<GameActivity> activityProvider) {
    return proxyProvide(activityProvider.get());
  }

  public static DisplayInfo proxyProvide(GameActivity activity) {
    return Preconditions.checkNotNull(GameActivityModule.provideDisplayInfo(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayInfo get() {
    return provideInstance(activityProvider);
  }
}
