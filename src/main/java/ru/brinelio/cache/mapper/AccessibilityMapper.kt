/*
 * Copies id and hasAccess one-to-one between the cached accessibility row and AccessibilityEntity,
 * in both directions.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.CachedAccessibility
import ru.brinelio.repository.entity.AccessibilityEntity

class AccessibilityMapper : CacheMapper<CachedAccessibility, AccessibilityEntity> {

  fun mapFromCached(cached: CachedAccessibility) =
      AccessibilityEntity(cached.id, cached.hasAccess)

  fun mapToCached(entity: AccessibilityEntity) =
      CachedAccessibility(entity.id, entity.hasAccess)
}
