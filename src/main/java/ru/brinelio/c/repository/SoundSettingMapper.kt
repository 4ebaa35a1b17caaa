/*
 * Rx map step that converts each emitted sound settings entity into a domain Toggle through
 * SoundSettingsRepository's soundSettingsMapper, once per cache emission.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.Toggle
import ru.brinelio.repository.entity.SoundSettingsEntity

internal class SoundSettingMapper(private val soundSettingsRepository: SoundSettingsRepository) : Function<SoundSettingsEntity, Toggle> {
    override fun apply(soundSettingEntity: SoundSettingsEntity): Toggle {
        return soundSettingsRepository.soundSettingsMapper.toDomain(soundSettingEntity)
    }
}
