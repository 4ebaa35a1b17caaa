package ru.brinelio.cache.model

/**
 * Holds only whether sound is enabled.
 */
internal data class SoundSettings(
    val isEnabled: Boolean
)
