/*
 * Rx step that diffs a cached accessibility snapshot against a purchase list captured at
 * construction, saves the changed entries, and emits whether anything was written.
 */
package ru.brinelio.c.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.PurchaseEntity

internal class AccessibilityChangeHandler(
    private val purchaseRepository: PurchaseRepository,
    private val pendingPurchases: List<PurchaseEntity>
) : Function<List<AccessibilityEntity>, Single<Boolean>> {
    /**
     * Emits false without saving anything when the diff comes back empty.
     */
    override fun apply(accessibilities: List<AccessibilityEntity>): Single<Boolean> {
        val updatedAccessibilities = purchaseRepository.diffAccessibilities(pendingPurchases, accessibilities)
        return purchaseRepository.persistAccessibilities(updatedAccessibilities)
    }
}
