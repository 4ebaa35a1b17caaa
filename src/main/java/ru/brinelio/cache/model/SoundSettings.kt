/*
 * Holds a single flag saying whether sound is enabled.
 */
package ru.brinelio.cache.model

data class SoundSettings(
    val isEnabled: Boolean
)
