package ru.brinelio.cache

import ru.brinelio.repository.entity.WordEntity

internal object WordListLogger : e.a.d.e_2<List<WordEntity>> {
    /**
     * The list, including its size, is ignored; only a fixed message is logged.
     */
    override fun accept(words: List<WordEntity>?) {
        h.a.b_2.a("words loaded")
    }
}
