package ru.brinelio.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterProvider implements Factory<SmashPointsViewMapper> {
  /**
   * Keeps the provider rather than a mapper, so each get() asks it again.
   */
  private final Provider<PointViewMapper> replayListener;

  public PresenterProvider(Provider<PointViewMapper> replayListener) {
    this.replayListener = replayListener;
  }

  @Override
  public SmashPointsViewMapper get() {
    return provideInstance(replayListener);
  }

  /**
   * Calls replayListener.get() once per mapper built; sharing depends on that provider.
   */
  public static SmashPointsViewMapper provideInstance(Provider<PointViewMapper> replayListener) {
    return new SmashPointsViewMapper(replayListener.get());
  }

  public static PresenterProvider create(Provider<PointViewMapper> replayListener) {
    return new PresenterProvider(replayListener);
  }
}
