/*
 * Groups a Word, its LetterTile list and a font size; the tiles are plain class instances and
 * compare by reference.
 */
package ru.brinelio.model

data class WordGameModel(
        val word: Word,
        val letters: List<LetterTile>,
        val fontSize: Float
)
