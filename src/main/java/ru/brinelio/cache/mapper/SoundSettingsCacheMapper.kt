/*
 * Copies the isEnabled flag between SoundSettings and SoundSettingsEntity in both directions;
 * SettingsCacheImpl uses it on each read and save.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.SoundSettings
import ru.brinelio.repository.entity.SoundSettingsEntity

class SoundSettingsCacheMapper : CacheMapper<SoundSettings, SoundSettingsEntity> {

  fun mapFromCached(cached: SoundSettings) = SoundSettingsEntity(cached.isEnabled)
  fun mapToCached(entity: SoundSettingsEntity) = SoundSettings(entity.isEnabled)
}
