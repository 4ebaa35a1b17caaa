package ru.brinelio.repository.source

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.repository.entity.AccessibilityEntity

/**
 * loadById takes the same Long as AccessibilityEntity.id; save and clear return Completable.
 */
interface AccessibilityDataSource {

    fun save(entity: AccessibilityEntity): Completable

    fun loadAll(): Observable<List<AccessibilityEntity>>

    fun loadById(id: Long): Observable<AccessibilityEntity>

    fun clear(): Completable
}
