/*
 * Stores a single flag saying whether sound is enabled.
 */
package ru.brinelio.repository.entity

data class SoundSettingsEntity(
    val isEnabled: Boolean
)
