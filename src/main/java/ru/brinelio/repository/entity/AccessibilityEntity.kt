/*
 * Holds a numeric access id and whether that access is granted.
 */
package ru.brinelio.repository.entity

data class AccessibilityEntity(
    val id: Long,
    val hasAccess: Boolean
)
