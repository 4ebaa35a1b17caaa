package ru.brinelio.cache;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Builds CachedFinishedWordRepository over the words database and a finished-word mapper. Nothing
 * is cached here, so every get() creates a separate repository.
 */
public final class CachedFinishedWordRepository_Factory implements d.a.c_2<CachedFinishedWordRepository> {
  private final f.a.a_2<CachedWordsDatabase> databaseProvider;

  private final f.a.a_2<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider;

  public CachedFinishedWordRepository_Factory(f.a.a_2<CachedWordsDatabase> databaseProvider,
      f.a.a_2<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.finishedWordMapperProvider = finishedWordMapperProvider;
  }

  public static CachedFinishedWordRepository_Factory create(
      f.a.a_2<CachedWordsDatabase> databaseProvider,
      f.a.a_2<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider) {
    return new CachedFinishedWordRepository_Factory(databaseProvider, finishedWordMapperProvider);
  }

  public static CachedFinishedWordRepository newInstance(f.a.a_2<CachedWordsDatabase> databaseProvider,
      f.a.a_2<ru.brinelio.cache.mapper.FinishedWordMapper> finishedWordMapperProvider) {
    // The database is fetched first and then the mapper, matching the constructor's parameter
    // order.
    return new CachedFinishedWordRepository(databaseProvider.get(), finishedWordMapperProvider.get());
  }

  @Override
  public CachedFinishedWordRepository get() {
    return newInstance(databaseProvider, finishedWordMapperProvider);
  }
}
