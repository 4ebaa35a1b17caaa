/*
 * Holds a read-only access id paired with a read-only enabled flag.
 */
package ru.brinelio.model

class AccessibilityState(
        val accessId: Long,
        val enabled: Boolean
)
