package ru.brinelio.repository.source

import e.a.b_2
import e.a.w

interface LetterDataSource {

    /**
     * Letters are looked up by Int id; the text arrives as a String.
     */
    fun loadLetterText(id: Int): w<String>

    fun updateLetter(wordId: Int, letterIndex: Int, newText: Int): b_2

    fun isLetterAvailable(id: Int): w<Boolean>
}
