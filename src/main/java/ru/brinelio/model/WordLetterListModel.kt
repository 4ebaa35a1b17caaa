/*
 * Immutable bundle of a FinishedWord, its LetterTile list and a Size.
 */
package ru.brinelio.model

data class WordLetterListModel(
        val word: FinishedWord,
        val letters: List<LetterTile>,
        val size: Size
)
