/*
 * Observable source that finds a word by id in the repository list and emits the entry after it,
 * then completes. An empty list, or an id matching the last entry, gives completion with no item.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// emits the word that follows the given one, if there is one
internal class NextWordSource(
        private val repository: RawWordsRepository,
        private val wordId: String) : ObservableOnSubscribe<LetterWord> {
    override fun subscribe(emitter: ObservableEmitter<LetterWord>) {
        if (!emitter.isDisposed) {
            val words = repository.words

            val wordToSkip = repository.words.find { wd -> wd.id == wordId }
            // An id with no match gives -1. For example, with 3 words and an unknown id, -1 < 2,
            // so words[0] is emitted.
            val startWordIndex = words.indexOf(wordToSkip)

            if (startWordIndex < repository.words.size - 1) {
                emitter.onNext(repository.words[startWordIndex + 1])
            }

            emitter.onComplete()
        }
    }
}
