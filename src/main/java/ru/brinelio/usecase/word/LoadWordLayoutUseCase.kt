/*
 * Observes the dictionary's words and lays them out again on every emission, so each new word list
 * yields a fresh list of letter layouts. letterPositionManager is internal so GroupWordsMapper can
 * reach it through its owner.
 */
package ru.brinelio.usecase.word

import io.reactivex.Observable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.layout2.LayoutEngine
import ru.brinelio.model.Size
import ru.brinelio.model.WordLetterListModel
import ru.brinelio.repository2.DictionaryRepository
import ru.brinelio.interactor.ObservableUseCase

class LoadWordLayoutUseCase(private val wordsRepository: DictionaryRepository,
                            internal val letterPositionManager: LayoutEngine,
                            postExecutionThread: ObservableSource) :
        ObservableUseCase<List<WordLetterListModel>, LoadWordLayoutUseCase.Params>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<List<WordLetterListModel>> {
        // Null params fail right away in buildUseCaseObservable, before any stream is built.
        if (params == null) throw IllegalArgumentException("params cannot be null")

        // A new GroupWordsMapper holds this call's params, so each built stream keeps its own font
        // size and area.
        return wordsRepository.observeWords().map(GroupWordsMapper(this, params))
    }

    /**
     * fontSize and size go unchanged to layoutLetters for every word.
     */
    data class Params(val fontSize: Float, val size: Size)
}
