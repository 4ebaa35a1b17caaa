package ru.brinelio.usecase.word

import io.reactivex.functions.Function
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.LetterTile
import ru.brinelio.model.Size
import ru.brinelio.model.WordLetterListModel

internal class GroupWordsMapper(private val owner: LoadWordLayoutUseCase,
                                private val params: LoadWordLayoutUseCase.Params) :
        Function<List<FinishedWord>, List<WordLetterListModel>> {

    override fun apply(list: List<FinishedWord>): List<WordLetterListModel> {
        val result = ArrayList<WordLetterListModel>(list.size)
        for (word in list) {
            val l: List<LetterTile> = owner.letterPositionManager.layoutLetters(
                    word,
                    params.fontSize,
                    params.size
            )
            // Width comes from params.size, height starts at 0 and padding is zeroed; copy leaves
            // params.size untouched.
            val wordSize: Size = params.size.copy(height = 0, horizontalPadding = 0f)
            // Height becomes the lowest letter bottom: tops 10 and 5 with heights 40 and 60 give
            // 65. No letters leaves 0.
            for (ltr in l) {
                wordSize.height = wordSize.height.coerceAtLeast(ltr.defaultPosition.y + ltr.defaultPosition.height)
            }
            val wordModel = WordLetterListModel(word, l, wordSize)
            result.add(wordModel)
        }
        return result
    }
}
