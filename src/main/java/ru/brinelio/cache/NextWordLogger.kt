package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord

internal object NextWordLogger : e.a.d.e_2<LetterWord> {
    override fun accept(word: LetterWord?) {
        // Throws NullPointerException if given null, because of the !! dereference.
        h.a.b_2.a("next word ${word!!.id} ${word.text} loaded")
    }
}
