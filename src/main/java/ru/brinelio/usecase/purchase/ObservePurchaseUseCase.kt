/*
 * Streaming use case that ignores its params and forwards every Boolean emitted by the purchase
 * repository's observePurchaseChanges. postExecutionThread is handed to the ObservableUseCase
 * base.
 */
package ru.brinelio.usecase.purchase

import io.reactivex.Observable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.repository2.PracticeRepository
import ru.brinelio.interactor.ObservableUseCase

class ObservePurchaseUseCase(private val purchaseRepository: PracticeRepository,
                             postExecutionThread: ObservableSource) :
        ObservableUseCase<Boolean, Any>(postExecutionThread) {

    override fun buildUseCaseObservable(params: Any?): Observable<Boolean> {
        return purchaseRepository.observePurchaseChanges()
    }
}
