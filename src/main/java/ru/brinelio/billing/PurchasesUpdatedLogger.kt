/*
 * Logs the result code of each update seen by observePurchases, without altering the stream.
 */
package ru.brinelio.billing

import app.billing.PurchaseResult
import io.reactivex.functions.Consumer
import timber.log.Timber

object PurchasesUpdatedLogger : Consumer<PurchaseResult> {
    override fun accept(purchaseResult: PurchaseResult) {
        Timber.d("billing purchases updated with code ${purchaseResult.code}")
    }
}
