/*
 * For each purchase stream emission, reloads the purchase list from the remote and syncs the
 * cached accessibilities against that reloaded list, then emits whether anything was saved.
 */
package ru.brinelio.c.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.PurchaseEntity

internal class AccessibilityUpdateTrigger(val purchasesHandler: PurchasesUpdatedHandler) : Function<List<PurchaseEntity>, Single<Boolean>> {
    override fun apply(purchases: List<PurchaseEntity>): Single<Boolean> {
        return purchasesHandler.purchaseRepository.purchaseRemote.loadPurchases()
            .flatMap(PurchasesChangedHandler(this))
    }
}
