/*
 * Builds a WordGameModel for one word by first measuring its text within the requested size. The
 * owner's layout engine then places the word using that text size and the excluded bounds.
 * Measuring must come first because layoutWord takes the measured size, which is also stored in
 * the model.
 */
package ru.brinelio.usecase.word

import io.reactivex.functions.Function
import ru.brinelio.model.Word
import ru.brinelio.model.WordGameModel

internal class WordLayoutMapper(private val owner: LoadWordGameUseCase, private val params: LoadWordGameUseCase.Params) : Function<Word, WordGameModel> {
    override fun apply(word: Word): WordGameModel {
        val textSize = owner.textMeasurer.measureText(word.text, params.size)
        return WordGameModel(word,
                owner.letterPositionManager.layoutWord(word, textSize, params.size, params.excludedBounds),
                textSize
        )
    }
}
