/*
 * Stores accessibility flags in the database through cachedAccessibilityDao, converting between
 * entities and cached rows with accessibilityMapper. Reads come from the DAO and are turned into
 * Observables. Writes are wrapped in Completables whose OnSubscribe helpers call insertOrUpdate
 * only when subscribed. The helpers receive this repository to reach database and
 * accessibilityMapper, which is why both are internal.
 */
package ru.brinelio.cache

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.cache.mapper.AccessibilityMapper
import ru.brinelio.repository.source.AccessibilityDataSource
import ru.brinelio.repository.entity.AccessibilityEntity

class CachedAccessibilityRepository(internal val database: CachedWordsDatabase,
                                    internal val accessibilityMapper: AccessibilityMapper) : AccessibilityDataSource {

    override fun loadAll(): Observable<List<AccessibilityEntity>> {
        return database.cachedAccessibilityDao().getAll()
                .map(LetterListMapper(this))
                .toObservable()
    }

    /**
     * Wraps the entity in a one-item insertOrUpdate through SaveAccessibilityOnSubscribe and logs
     * after it completes.
     */
    override fun save(entity: AccessibilityEntity): Completable {
        return Completable.create(SaveAccessibilityOnSubscribe(this, entity))
                .doOnComplete(AccessibilityUpdatedAction)
    }

    /**
     * Each row from getById is mapped first and then logged, so the log shows the mapped id and
     * access flag.
     */
    override fun loadById(id: Long): Observable<AccessibilityEntity> {
        return database.cachedAccessibilityDao().getById(id)
                .map(CachedAccessibilityMapFunction(this))
                .toObservable()
                .doOnNext(AccessibilityLoggingConsumer)
    }

    /**
     * Nothing is written until subscription. An empty list is passed to insertOrUpdate unchanged.
     */
    fun saveAccessibilities(list: List<AccessibilityEntity>): Completable {
        return Completable.create(SaveAccessibilitiesOnSubscribe(this, list))
    }

    // Restores the defaults: accessibility 0 open, accessibility 1 closed
    override fun clear(): Completable {
        return saveAccessibilities(
                listOf(AccessibilityEntity(0L, true), AccessibilityEntity(1L, false))
        ).doOnComplete(AccessibilityInitializer)
    }
}
