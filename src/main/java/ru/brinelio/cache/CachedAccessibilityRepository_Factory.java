package ru.brinelio.cache;

import ru.brinelio.cache.db.CachedWordsDatabase;

/**
 * Builds CachedAccessibilityRepository over the words database and an accessibility mapper. Each
 * get() yields a new repository.
 */
public final class CachedAccessibilityRepository_Factory implements d.a.c_2<CachedAccessibilityRepository> {
  private final f.a.a_2<CachedWordsDatabase> databaseProvider;

  private final f.a.a_2<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider;

  public CachedAccessibilityRepository_Factory(f.a.a_2<CachedWordsDatabase> databaseProvider,
      f.a.a_2<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.accessibilityMapperProvider = accessibilityMapperProvider;
  }

  public static CachedAccessibilityRepository_Factory create(
      f.a.a_2<CachedWordsDatabase> databaseProvider,
      f.a.a_2<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider) {
    return new CachedAccessibilityRepository_Factory(databaseProvider, accessibilityMapperProvider);
  }

  public static CachedAccessibilityRepository newInstance(f.a.a_2<CachedWordsDatabase> databaseProvider,
      f.a.a_2<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider) {
    // The database provider is read before the mapper provider, following the constructor's
    // parameter order.
    return new CachedAccessibilityRepository(databaseProvider.get(), accessibilityMapperProvider.get());
  }

  @Override
  public CachedAccessibilityRepository get() {
    return newInstance(databaseProvider, accessibilityMapperProvider);
  }
}
