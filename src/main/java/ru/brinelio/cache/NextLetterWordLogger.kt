package ru.brinelio.cache

import ru.brinelio.repository.entity.WordEntity

internal object NextLetterWordLogger : e.a.d.e_2<WordEntity> {
    /**
     * A null entity throws here, since it is dereferenced with !!.
     */
    override fun accept(word: WordEntity?) {
        h.a.b_2.a("next letter word  ${word!!.id} ${word.text}")
    }
}
