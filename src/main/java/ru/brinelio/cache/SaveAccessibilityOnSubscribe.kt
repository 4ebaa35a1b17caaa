/*
 * Writes one accessibility to the database at subscription time, as a one-item insertOrUpdate, and
 * completes after the insert returns. An exception from the insert ends the Completable with that
 * error.
 */
package ru.brinelio.cache

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.brinelio.repository.entity.AccessibilityEntity

internal class SaveAccessibilityOnSubscribe(private val repository: CachedAccessibilityRepository, private val accessibility: AccessibilityEntity) : CompletableOnSubscribe {
    @Throws(Exception::class)
    override fun subscribe(emitter: CompletableEmitter) {
        if (emitter.isDisposed) return
        repository.database
                .cachedAccessibilityDao()
                .insertOrUpdate(listOf(repository.accessibilityMapper.mapToCached(accessibility)))
        emitter.onComplete()
    }
}
