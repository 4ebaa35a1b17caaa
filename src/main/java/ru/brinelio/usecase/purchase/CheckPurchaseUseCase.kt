/*
 * Single-value use case that ignores its params and returns the Boolean Single from the purchase
 * repository's updateAccessibilities. postExecutionThread is handed to the SingleUseCase base.
 */
package ru.brinelio.usecase.purchase

import io.reactivex.Single
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.repository2.PracticeRepository
import ru.brinelio.interactor.SingleUseCase

class CheckPurchaseUseCase(private val purchaseRepository: PracticeRepository,
                           postExecutionThread: ObservableSource) :
        SingleUseCase<Boolean, Any>(postExecutionThread) {

    override fun buildUseCaseSingle(params: Any?): Single<Boolean> {
        return purchaseRepository.updateAccessibilities()
    }
}
