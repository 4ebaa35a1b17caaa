/*
 * On SUCCESS, saves the granted access for the purchased id to the cache before re-emitting the
 * result; other statuses pass through without touching the cache.
 */
package ru.brinelio.c.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.model.PurchaseResult

internal class PurchaseResultHandler(val purchaseRepository: PurchaseRepository) : Function<PurchaseResult, Single<PurchaseResult>> {
    override fun apply(result: PurchaseResult): Single<PurchaseResult> {
        return if (result.status == PurchaseResult.Status.SUCCESS) {
            // Fails with NoSuchElementException if the cached id never emits.
            purchaseRepository.accessibilityCache.loadById(result.accessId)
                .firstOrError()
                .flatMapCompletable(AccessibilityUpdateMapper(this, result))
                .andThen(Single.just(result))
        } else Single.just(result)
    }
}
