/*
 * Observable source that emits the first repository word whose id equals wordId, then completes.
 * With no match it completes without emitting, and a disposed emitter gets nothing at all.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class WordByTextSource(private val repository: RawWordsRepository,
                       private val wordId: String) : ObservableOnSubscribe<LetterWord> {
    override fun subscribe(emitter: ObservableEmitter<LetterWord>) {
        if (!emitter.isDisposed) {
            val word = repository.words.find { w -> w.id == wordId }
            if (word != null) {
                emitter.onNext(word)
            }

            emitter.onComplete()
        }
    }
}
