/*
 * Supplies SmashPointsViewMapper instances, each wrapping a PointViewMapper drawn from the stored
 * provider. get() forwards to provideInstance, so every call builds a new outer mapper.
 */
package ru.brinelio.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterProvider implements Factory<SmashPointsViewMapper> {
  private final Provider<PointViewMapper> pointViewMapper;

  public PresenterProvider(Provider<PointViewMapper> pointViewMapper) {
    this.pointViewMapper = pointViewMapper;
  }

  @Override
  public SmashPointsViewMapper get() {
    return provideInstance(pointViewMapper);
  }

  /**
   * Calls pointViewMapper.get() once per mapper built; sharing depends on that provider.
   */
  public static SmashPointsViewMapper provideInstance(Provider<PointViewMapper> pointViewMapper) {
    return new SmashPointsViewMapper(pointViewMapper.get());
  }

  /**
   * create() allocates a new factory per call, since each factory keeps its own provider.
   */
  public static PresenterProvider create(Provider<PointViewMapper> pointViewMapper) {
    return new PresenterProvider(pointViewMapper);
  }
}
