package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord

internal object WordLogger : e.a.d.e_2<LetterWord> {

    /**
     * Throws on null input because of the !! on word.
     */
    override fun accept(word: LetterWord?) {
        h.a.b_2.a("word ${word!!.id} ${word.text} loaded")
    }
}
