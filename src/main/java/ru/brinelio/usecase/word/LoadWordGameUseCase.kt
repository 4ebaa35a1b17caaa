/*
 * Builds the board model for one word. The word loaded by id goes through WordLayoutMapper, which
 * gets this use case, with its layout engine and text measurer, and the params carrying the board
 * size and the areas to keep clear.
 */
package ru.brinelio.usecase.word

import io.reactivex.Observable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.ObservableUseCase
import ru.brinelio.layout2.LayoutEngine
import ru.brinelio.layout2.TextMeasurer
import ru.brinelio.model.Bounds
import ru.brinelio.model.Size
import ru.brinelio.model.WordGameModel
import ru.brinelio.repository2.DictionaryRepository

/**
 * The board of one word: its letters sized to the board and scattered around the areas to keep
 * clear (excludedBounds).
 */
class LoadWordGameUseCase(private val wordsRepository: DictionaryRepository,
                          internal val letterPositionManager: LayoutEngine,
                          internal val textMeasurer: TextMeasurer,
                          postExecutionThread: ObservableSource) :
        ObservableUseCase<WordGameModel, LoadWordGameUseCase.Params>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<WordGameModel> {
        if (params == null) throw IllegalArgumentException("params cannot be null")
        // Null params throw first; after that, map lays out every word the stream emits, not only
        // the first.
        return wordsRepository.loadWord(params.wordId).map(WordLayoutMapper(this, params))
    }

    data class Params(val wordId: String, val size: Size, val excludedBounds: List<Bounds>)
}
