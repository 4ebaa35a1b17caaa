/*
 * Final step of AccessibilityUpdateTrigger: syncs the cached accessibilities against the freshly
 * loaded purchase list and emits true only if changed entries were saved.
 */
package ru.brinelio.c.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.PurchaseEntity

internal class PurchasesChangedHandler(val updateTrigger: AccessibilityUpdateTrigger) : Function<List<PurchaseEntity>, Single<Boolean>> {
    override fun apply(purchases: List<PurchaseEntity>): Single<Boolean> {
        return updateTrigger.purchasesHandler.purchaseRepository.syncAccessibilitiesWith(purchases)
    }
}
