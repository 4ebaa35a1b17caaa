package ru.brinelio.cache.dao

import io.reactivex.Flowable
import ru.brinelio.cache.model.CachedAccessibility

/**
 * Subclasses supply the lookups, insert (or ignore) and update. insertOrUpdate calls insert, then
 * update, on the same list, so new rows are added and existing ones rewritten.
 */
abstract class AccessibilityDao {

  abstract fun getById(id: Long): Flowable<CachedAccessibility>

  abstract fun getAll(): Flowable<List<CachedAccessibility>>

  abstract fun insert(accessibilities: List<CachedAccessibility>)

  abstract fun update(accessibilities: List<CachedAccessibility>)

  open fun insertOrUpdate(accessibilities: List<CachedAccessibility>) {
    insert(accessibilities)
    update(accessibilities)
  }
}
