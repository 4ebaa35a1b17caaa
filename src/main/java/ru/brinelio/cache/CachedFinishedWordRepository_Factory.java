/*
 * Builds CachedFinishedWordRepository objects for a Dagger graph from a database provider and a
 * finished-word mapper provider. The constructor and create() only store the providers. get()
 * passes them to newInstance, which resolves each one and hands the database first and the mapper
 * second to the repository constructor.
 */
package ru.brinelio.cache;

import ru.brinelio.cache.db.CachedWordsDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedFinishedWordRepository_Factory implements Factory<CachedFinishedWordRepository> {
  private final Provider<CachedWordsDatabase> databaseProvider;

  private final Provider<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider;

  public CachedFinishedWordRepository_Factory(Provider<CachedWordsDatabase> databaseProvider,
      Provider<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.finishedWordMapperProvider = finishedWordMapperProvider;
  }

  public static CachedFinishedWordRepository_Factory create(
      Provider<CachedWordsDatabase> databaseProvider,
      Provider<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider) {
    return new CachedFinishedWordRepository_Factory(databaseProvider, finishedWordMapperProvider);
  }

  public static CachedFinishedWordRepository newInstance(Provider<CachedWordsDatabase> databaseProvider,
      Provider<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider) {
    // No instance is kept here, so every get() yields a new repository, and any sharing of the
    // database comes from the provider's own scope.
    return new CachedFinishedWordRepository(databaseProvider.get(), finishedWordMapperProvider.get());
  }

  @Override
  public CachedFinishedWordRepository get() {
    return newInstance(databaseProvider, finishedWordMapperProvider);
  }
}
