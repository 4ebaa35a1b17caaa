/*
 * Builds the game screen view: the domain word goes through WordTextModelViewMapper, while letter
 * tiles and font size pass through without conversion.
 */
package ru.brinelio.mapper

import ru.brinelio.model.WordGameModel
import ru.brinelio.view.WordGameModelView

class WordGameModelViewMapper(
    private val wordTextModelViewMapper: WordTextModelViewMapper,
) : Mapper<WordGameModelView, WordGameModel> {
    fun map(domain: WordGameModel): WordGameModelView =
        WordGameModelView(
            wordTextModelView = wordTextModelViewMapper.map(domain = domain.word),
            letterModelViews = domain.letters,
            fontSize = domain.fontSize,
        )
}
