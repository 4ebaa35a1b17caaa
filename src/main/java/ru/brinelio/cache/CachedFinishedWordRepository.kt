/*
 * Reads and writes finished words in the database through cachedFinishedWordsDao, converting rows
 * with finishedWordMapper. Writes run only on subscription and log the word id once they complete.
 */
package ru.brinelio.cache

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.cache.mapper.FinishedWordMapper
import ru.brinelio.repository.source.FinishedWordDataSource
import ru.brinelio.repository.entity.FinishedWordEntity

class CachedFinishedWordRepository(internal val database: CachedWordsDatabase,
                                   internal val finishedWordMapper: FinishedWordMapper): FinishedWordDataSource {

    /**
     * FinishedWordsMapper converts every row in the list from getAll, and an empty list stays
     * empty.
     */
    override fun loadFinishedWords(): Observable<List<FinishedWordEntity>> {
        return database.cachedFinishedWordsDao().getAll()
                .map(FinishedWordsMapper(this))
                .toObservable()
    }

    override fun saveFinishedWord(entity: FinishedWordEntity): Completable {
        return Completable.create(SaveFinishedWordOnSubscribe(this, entity))
                .doOnComplete(LogWordFinishedAction(entity))
    }
}
