/*
 * Builds SmashPointsRepository objects for a Dagger graph from a Context, a Gson instance and a
 * smash-points mapper, each behind its own provider. The constructor and create() just keep the
 * three providers. get() hands them to newInstance, which resolves them in field order and calls
 * the repository constructor.
 */
package ru.brinelio.cache;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmashPointsRepository_Factory implements Factory<SmashPointsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider;

  public SmashPointsRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.smashPointsMapperProvider = smashPointsMapperProvider;
  }

  public static SmashPointsRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider) {
    return new SmashPointsRepository_Factory(
        contextProvider, gsonProvider, smashPointsMapperProvider);
  }

  public static SmashPointsRepository newInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ru.brinelio.cache.mapper.SmashPointsMapper> smashPointsMapperProvider) {
    // Providers are resolved on each call and nothing is stored. Two get() calls therefore give
    // two repositories, which share a Context or Gson only if those providers return the same
    // object.
    return new SmashPointsRepository(contextProvider.get(), gsonProvider.get(), smashPointsMapperProvider.get());
  }

  @Override
  public SmashPointsRepository get() {
    return newInstance(contextProvider, gsonProvider, smashPointsMapperProvider);
  }
}
