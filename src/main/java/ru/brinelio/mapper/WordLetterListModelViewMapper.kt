/*
 * Flattens a WordLetterListModel for display, taking the id and finished state from its nested
 * word, mapping accessibility.enabled to isFree, and passing letters and size unchanged.
 */
package ru.brinelio.mapper

import ru.brinelio.model.WordLetterListModel
import ru.brinelio.view.WordLetterListModelView

class WordLetterListModelViewMapper : Mapper<WordLetterListModelView, WordLetterListModel> {

    fun map(domain: WordLetterListModel): WordLetterListModelView =
        WordLetterListModelView(
            id = domain.word.id,
            letters = domain.letters,
            size = domain.size,
            isFree = domain.word.accessibility.enabled,
            isFinished = domain.word.isFinished,
        )
}
