/*
 * Turns the initial sync result into a stream: that value first, then one sync result per remote
 * purchase emission; switchMapSingle abandons a running sync when newer purchases arrive.
 */
package ru.brinelio.c.repository

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PurchasesUpdatedHandler(val purchaseRepository: PurchaseRepository) : Function<Boolean, Observable<Boolean>> {
    override fun apply(purchasesChanged: Boolean): Observable<Boolean> {
        return Observable.concat(
                Observable.just(purchasesChanged),
            purchaseRepository.purchaseRemote.observePurchases()
                .switchMapSingle(AccessibilityUpdateTrigger(this))
        )
    }
}
