/*
 * Looks up a word and turns it into a purchase. The first word the repository emits goes to
 * WordLookupMapper, which receives this use case and yields the purchase result as a Single.
 */
package ru.brinelio.usecase.purchase

import io.reactivex.Single
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.SingleUseCase
import ru.brinelio.model.PurchaseResult
import ru.brinelio.repository2.DictionaryRepository
import ru.brinelio.repository2.PracticeRepository

/**
 * Buys the access group of the word with the given id.
 */
class CreatePurchaseForWord(internal val purchaseRepository: PracticeRepository,
                            private val wordRepository: DictionaryRepository,
                            postExecutionThread: ObservableSource) :
        SingleUseCase<PurchaseResult, CreatePurchaseForWord.Params>(postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PurchaseResult> {
        // Null params fail with IllegalArgumentException before any lookup starts.
        if (params == null) throw IllegalArgumentException("params cannot be null")
        // firstOrError keeps only the first emission; if the stream completes empty, the Single
        // fails with NoSuchElementException.
        return wordRepository.loadWord(params.wordId)
                .firstOrError()
                .flatMap(WordLookupMapper(this))
    }

    data class Params(val wordId: String) {
        companion object {
            fun of(wordId: String) = Params(wordId)
        }
    }
}
