package ru.brinelio.repository.source

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.repository.entity.SoundSettingsEntity

interface SoundSettingsDataSource {

    fun saveSoundSettings(entity: SoundSettingsEntity): Completable

    fun getSoundSettings(): Observable<SoundSettingsEntity>

    /**
     * Runs each migration with the old and the new settings version.
     */
    fun updateSettings(actions: List<(oldVersion: Int, newVersion: Int) -> Unit>): Completable
}
