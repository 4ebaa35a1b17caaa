/*
 * Completes when the repository's markWordAsFinished Completable does. The result carries no
 * value, only success or an error.
 */
package ru.brinelio.domain.usecase.word

import io.reactivex.Completable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.CompletableUseCase
import ru.brinelio.repository2.DictionaryRepository

/**
 * Marks the word with the given id as finished.
 */
class GameProgress(private val wordRepository: DictionaryRepository,
                   postExecutionThread: ObservableSource) :
        CompletableUseCase<GameProgress.Params>(postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params?): Completable {
        // A null Params throws synchronously here instead of arriving as a stream error.
        if (params == null) throw IllegalArgumentException("params cannot be null")
        return wordRepository.markWordAsFinished(params.wordId)
    }

    data class Params(val wordId: String)
}
