/*
 * Turns each emitted list of finished words into one layout model per word, in the same order. The
 * owner's layout engine places each word's letters using the font size and area from params. The
 * word's size is the area with zero height and horizontal padding, grown to the lowest letter
 * bottom.
 */
package ru.brinelio.usecase.word

import io.reactivex.functions.Function
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.LetterTile
import ru.brinelio.model.Size
import ru.brinelio.model.WordLetterListModel

internal class GroupWordsMapper(private val owner: LoadWordLayoutUseCase,
                                private val params: LoadWordLayoutUseCase.Params) :
        Function<List<FinishedWord>, List<WordLetterListModel>> {

    override fun apply(words: List<FinishedWord>): List<WordLetterListModel> {
        val result = ArrayList<WordLetterListModel>(words.size)
        for (word in words) {
            val letters: List<LetterTile> = owner.letterPositionManager.layoutLetters(
                    word,
                    params.fontSize,
                    params.size
            )
            // copy gives each word its own Size, so the height mutation below never touches the
            // shared params.size. An empty letter list leaves the height at 0.
            val wordSize: Size = params.size.copy(height = 0, horizontalPadding = 0f)
            for (letter in letters) {
                // Example: letters at y=10 with height 40 and at y=60 with height 40 give a word
                // height of max(50, 100) = 100.
                wordSize.height = wordSize.height.coerceAtLeast(letter.defaultPosition.y + letter.defaultPosition.height)
            }
            result.add(WordLetterListModel(word, letters, wordSize))
        }
        return result
    }
}
