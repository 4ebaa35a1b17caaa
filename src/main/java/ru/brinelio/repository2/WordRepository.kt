package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.Toggle

interface WordRepository {
    /**
     * Runs each settings migration with the old and the new version.
     */
    fun updateSettings(actions: List<(Int, Int) -> Unit>): Completable

    fun saveSoundSettings(entity: Toggle): Completable

    fun loadSoundSettings(): Observable<Toggle>
}
