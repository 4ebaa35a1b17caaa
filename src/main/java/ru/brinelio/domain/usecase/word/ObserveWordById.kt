/*
 * Hands back the repository's loadWord stream for the id unchanged, so it emits as often as that
 * stream does and ends when that stream ends.
 */
package ru.brinelio.domain.usecase.word

import io.reactivex.Observable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.ObservableUseCase
import ru.brinelio.model.Word
import ru.brinelio.repository2.DictionaryRepository

/**
 * The word with the given id, again each time its access changes.
 */
class ObserveWordById(private val wordRepository: DictionaryRepository,
                      postExecutionThread: ObservableSource) :
        ObservableUseCase<Word, ObserveWordById.Params>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<Word> {
        if (params == null) throw IllegalArgumentException("params cannot be null")
        return wordRepository.loadWord(params.wordId)
    }

    data class Params(val wordId: String) {
        companion object {
            /**
             * Same as calling the constructor. Because Params is a data class, two Params built
             * with the same id are equal.
             */
            fun create(wordId: String) = Params(wordId)
        }
    }
}
