/*
 * Game screen data: the converted word, its letter tiles and a font size.
 */
package ru.brinelio.view

import ru.brinelio.model.LetterTile

data class WordGameModelView(
    val wordTextModelView: WordTextModelView,
    val letterModelViews: List<LetterTile>,
    val fontSize: Float,
)
