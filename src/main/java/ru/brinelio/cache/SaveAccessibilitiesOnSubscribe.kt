package ru.brinelio.cache

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.brinelio.repository.entity.AccessibilityEntity

internal class SaveAccessibilitiesOnSubscribe(private val repository: CachedAccessibilityRepository, private val accessibilities: List<AccessibilityEntity>) : CompletableOnSubscribe {
    @Throws(Exception::class)
    override fun subscribe(emitter: CompletableEmitter) {
        // Nothing is written when the subscriber is already disposed. Otherwise the whole mapped
        // list goes to the DAO in one insertOrUpdate call.
        if (emitter.isDisposed) return
        repository.database.cachedAccessibilityDao().insertOrUpdate(accessibilities.map {
            repository.accessibilityMapper.mapToCached(it)
        })
        emitter.onComplete()
    }
}
