package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord

internal class WordByTextSource(private val repository: RawWordsRepository,
                       private val word: String) : e.a.s<LetterWord> {
    override fun a(emitter: e.a.r<LetterWord>) {
        if (!emitter.a()) {
            // Matches on id, not text; with no match it completes without emitting.
            val letter = repository.words.find { w -> w.id == word }
            if (letter != null) {
                emitter.a(letter)
            }

            emitter.b()
        }
    }
}
