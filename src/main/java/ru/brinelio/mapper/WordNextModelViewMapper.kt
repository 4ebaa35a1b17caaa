package ru.brinelio.mapper

import ru.brinelio.model.Word2
import ru.brinelio.view.WordNextModelView

class WordNextModelViewMapper : Mapper<WordNextModelView, Word2> {

    /**
     * Keeps only id, text and the free flag; the word's letters are dropped.
     */
    fun map(domain: Word2): WordNextModelView =
        WordNextModelView(
            id = domain.id,
            text = domain.text,
            isFree = domain.accessibility.isFree,
        )
}
