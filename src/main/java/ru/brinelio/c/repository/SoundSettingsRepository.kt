/*
 * Stores the sound Toggle through a settings data source, converting to and from entities with
 * soundSettingsMapper; reads stay live by re-mapping every entity the source emits.
 */
package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.Toggle
import ru.brinelio.repository2.WordRepository
import ru.brinelio.repository.mapper.SoundSettingsMapper
import ru.brinelio.repository.source.SoundSettingsDataSource

class SoundSettingsRepository(
    internal val soundSettingsMapper: SoundSettingsMapper,
    private val settingsCache: SoundSettingsDataSource
) : WordRepository {

    override fun saveSoundSettings(entity: Toggle): Completable {
        return settingsCache.saveSoundSettings(soundSettingsMapper.toEntity(entity))
    }

    override fun loadSoundSettings(): Observable<Toggle> {
        return settingsCache.getSoundSettings()
            .map(SoundSettingMapper(this))
    }

    /**
     * The actions list is passed to the data source unchanged; this class neither runs nor
     * inspects the callbacks.
     */
    override fun updateSettings(actions: List<(Int, Int) -> Unit>): Completable {
        return settingsCache.updateSettings(actions)
    }
}
