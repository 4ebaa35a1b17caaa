/*
 * Reactive store of finished-word records: loading emits the whole list, and saving one record
 * returns a Completable.
 */
package ru.brinelio.repository.source

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.repository.entity.FinishedWordEntity

interface FinishedWordDataSource {

    fun loadFinishedWords(): Observable<List<FinishedWordEntity>>

    fun saveFinishedWord(entity: FinishedWordEntity): Completable
}
