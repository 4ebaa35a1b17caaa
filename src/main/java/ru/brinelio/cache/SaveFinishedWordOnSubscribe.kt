package ru.brinelio.cache

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.brinelio.repository.entity.FinishedWordEntity

internal class SaveFinishedWordOnSubscribe(private val repository: CachedFinishedWordRepository, private val finishedWord: FinishedWordEntity) : CompletableOnSubscribe {
    @Throws(Exception::class)
    override fun subscribe(emitter: CompletableEmitter) {
        // Skips the insert when the subscriber is disposed. Otherwise the single word goes to
        // insertOrUpdate as a one-item list.
        if (emitter.isDisposed) return
        repository.database.cachedFinishedWordsDao().insertOrUpdate(
                listOf(repository.finishedWordMapper.mapToCached(finishedWord))
        )
        emitter.onComplete()
    }
}
