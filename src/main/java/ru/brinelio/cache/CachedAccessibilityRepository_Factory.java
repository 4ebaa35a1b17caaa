/*
 * Builds CachedAccessibilityRepository objects for a Dagger graph from two held providers, one for
 * the words database and one for the accessibility mapper. create() only wraps the providers, and
 * nothing is resolved until get(). get() forwards them to newInstance, which resolves both and
 * passes the database first and the mapper second to the constructor.
 */
package ru.brinelio.cache;

import ru.brinelio.cache.db.CachedWordsDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedAccessibilityRepository_Factory implements Factory<CachedAccessibilityRepository> {
  private final Provider<CachedWordsDatabase> databaseProvider;

  private final Provider<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider;

  public CachedAccessibilityRepository_Factory(Provider<CachedWordsDatabase> databaseProvider,
      Provider<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.accessibilityMapperProvider = accessibilityMapperProvider;
  }

  public static CachedAccessibilityRepository_Factory create(
      Provider<CachedWordsDatabase> databaseProvider,
      Provider<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider) {
    return new CachedAccessibilityRepository_Factory(databaseProvider, accessibilityMapperProvider);
  }

  public static CachedAccessibilityRepository newInstance(Provider<CachedWordsDatabase> databaseProvider,
      Provider<ru.brinelio.cache.mapper.AccessibilityMapper> accessibilityMapperProvider) {
    // Each call resolves both providers again, so whether repositories share a database or mapper
    // depends on how those providers are scoped, not on this factory.
    return new CachedAccessibilityRepository(databaseProvider.get(), accessibilityMapperProvider.get());
  }

  @Override
  public CachedAccessibilityRepository get() {
    return newInstance(databaseProvider, accessibilityMapperProvider);
  }
}
