package ru.brinelio.cache

import ru.brinelio.repository.entity.WordEntity

internal object LetterWordLogger : e.a.d.e_2<WordEntity> {
    /**
     * Throws on null, since id and text are read through !!.
     */
    override fun accept(word: WordEntity?) {
        h.a.b_2.a("letter word  ${word!!.id} ${word.text}")
    }
}
