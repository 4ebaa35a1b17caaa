package ru.brinelio.cache;

import android.content.Context;

/**
 * Builds SmashPointsRepository from context, Gson and mapper providers. Nothing is cached here, so
 * every get() creates a separate repository.
 */
public final class SmashPointsRepository_Factory implements d.a.c_2<SmashPointsRepository> {
  private final f.a.a_2<Context> contextProvider;

  private final f.a.a_2<com.google.gson.p> gsonProvider;

  private final f.a.a_2<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider;

  public SmashPointsRepository_Factory(f.a.a_2<Context> contextProvider,
      f.a.a_2<com.google.gson.p> gsonProvider,
      f.a.a_2<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.smashPointsMapperProvider = smashPointsMapperProvider;
  }

  public static SmashPointsRepository_Factory create(f.a.a_2<Context> contextProvider,
      f.a.a_2<com.google.gson.p> gsonProvider,
      f.a.a_2<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider) {
    return new SmashPointsRepository_Factory(
        contextProvider, gsonProvider, smashPointsMapperProvider);
  }

  /**
   * Providers are read left to right in constructor order: context, then Gson, then the mapper.
   * Each is read once per new repository.
   */
  public static SmashPointsRepository newInstance(f.a.a_2<Context> contextProvider,
      f.a.a_2<com.google.gson.p> gsonProvider,
      f.a.a_2<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider) {
    return new SmashPointsRepository(contextProvider.get(), gsonProvider.get(), smashPointsMapperProvider.get());
  }

  @Override
  public SmashPointsRepository get() {
    return newInstance(contextProvider, gsonProvider, smashPointsMapperProvider);
  }
}
