/*
 * Rewrites one cached accessibility with its access taken from a purchase outcome and saves it to
 * PurchaseRepository's accessibility cache.
 */
package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.brinelio.model.PurchaseResult
import ru.brinelio.repository.entity.AccessibilityEntity

internal class AccessibilityUpdateMapper(val purchaseResultHandler: PurchaseResultHandler, private val purchaseResult: PurchaseResult) : Function<AccessibilityEntity, Completable> {
    override fun apply(accessibility: AccessibilityEntity): Completable {
        // Access is true only for SUCCESS, which is the only status PurchaseResultHandler passes
        // here.
        val updatedAccessibility = AccessibilityEntity(accessibility.id, purchaseResult.status == PurchaseResult.Status.SUCCESS)
        return purchaseResultHandler.purchaseRepository.accessibilityCache.save(updatedAccessibility)
    }
}
