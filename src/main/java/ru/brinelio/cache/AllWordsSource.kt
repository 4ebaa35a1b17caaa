package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord

class AllWordsSource internal constructor(private val repository: RawWordsRepository) : e.a.s<List<LetterWord>> {
    override fun a(emitter: e.a.r<List<LetterWord>>) {
        if (!emitter.a()) {
            // The whole list goes out as a single item, even when empty.
            emitter.a(repository.words)
            emitter.b()
        }
    }
}
