/*
 * Cached access flag for one item, keyed by a numeric id.
 */
package ru.brinelio.cache.model

data class CachedAccessibility(
    val id: Long,
    val hasAccess: Boolean
)
