/*
 * Forwards the id to loadNextWord and returns that Observable untouched, so emissions, completion
 * and errors are all the repository's. ScorePresenterImpl maps each emitted word and passes it to
 * its listener as the next word, so with no following word the listener is not called.
 */
package ru.brinelio.domain.usecase.word

import io.reactivex.Observable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.ObservableUseCase
import ru.brinelio.model.Word
import ru.brinelio.repository2.DictionaryRepository

/**
 * The word that follows the given one in the words list; nothing after the last word.
 */
class WordSource(private val wordRepository: DictionaryRepository,
                 postExecutionThread: ObservableSource) :
        ObservableUseCase<Word, WordSource.Params>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<Word> {
        if (params == null) throw IllegalArgumentException("params cannot be null")
        return wordRepository.loadNextWord(params.wordId)
    }

    data class Params(val wordId: String)
}
