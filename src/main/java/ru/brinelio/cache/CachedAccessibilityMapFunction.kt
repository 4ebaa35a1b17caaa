/*
 * Converts one database row into an AccessibilityEntity using the repository's shared
 * accessibilityMapper. loadById applies it to each item from the DAO.
 */
package ru.brinelio.cache

import io.reactivex.functions.Function
import ru.brinelio.cache.model.CachedAccessibility
import ru.brinelio.repository.entity.AccessibilityEntity

internal class CachedAccessibilityMapFunction(private val repository: CachedAccessibilityRepository) : Function<CachedAccessibility, AccessibilityEntity> {
    override fun apply(cached: CachedAccessibility): AccessibilityEntity {
        return repository.accessibilityMapper.mapFromCached(cached)
    }

}
