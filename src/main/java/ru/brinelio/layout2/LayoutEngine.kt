package ru.brinelio.layout2

import ru.brinelio.model.Bounds
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.LetterTile
import ru.brinelio.model.Size
import ru.brinelio.model.Word

interface LayoutEngine {
    fun layoutLetters(word: FinishedWord, fontSize: Float, size: Size): List<LetterTile>
    /**
     * Unlike layoutLetters, this also takes a list of bounds to keep clear.
     */
    fun layoutWord(word: Word, fontSize: Float, size: Size, bounds: List<Bounds>): List<LetterTile>
}
