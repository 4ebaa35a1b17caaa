/*
 * Converts the sound flag both ways between SoundSettingsEntity and Toggle, copying isEnabled to
 * enabled and back again.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.Toggle
import ru.brinelio.repository.entity.SoundSettingsEntity

class SoundSettingsMapper : Mapper<SoundSettingsEntity, Toggle> {

    fun toDomain(entity: SoundSettingsEntity): Toggle = Toggle(entity.isEnabled)

    fun toEntity(domain: Toggle) = SoundSettingsEntity(domain.enabled)
}
