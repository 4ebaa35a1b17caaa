package ru.brinelio.cache.dao

import e.a.h_2
import ru.brinelio.cache.model.CachedAccessibility

/**
 * Subclasses supply the lookups, insertAll and deleteAll. replaceAll calls insertAll, then
 * deleteAll, on the same list.
 */
abstract class AccessibilityDao {

  abstract fun getById(id: Long): h_2<CachedAccessibility>

  abstract fun getAll(): h_2<List<CachedAccessibility>>

  abstract fun insertAll(accessibility: List<CachedAccessibility>)

  abstract fun deleteAll(accessibility: List<CachedAccessibility>)

  open fun replaceAll(accessibilities: List<CachedAccessibility>) {
    insertAll(accessibilities)
    deleteAll(accessibilities)
  }
}
