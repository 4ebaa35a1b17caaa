/*
 * Observable source that emits the repository's whole word list as a single item and then
 * completes. It emits nothing if the emitter is already disposed.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class AllWordsSource internal constructor(private val repository: RawWordsRepository) : ObservableOnSubscribe<List<LetterWord>> {
    override fun subscribe(emitter: ObservableEmitter<List<LetterWord>>) {
        if (!emitter.isDisposed) {
            emitter.onNext(repository.words)
            emitter.onComplete()
        }
    }
}
