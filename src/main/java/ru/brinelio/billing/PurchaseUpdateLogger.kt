/*
 * Logs each purchase update's result code during a buy, leaving stream values untouched.
 */
package ru.brinelio.billing

import app.billing.PurchaseResult
import io.reactivex.functions.Consumer
import timber.log.Timber

object PurchaseUpdateLogger : Consumer<PurchaseResult> {
    override fun accept(purchaseResult: PurchaseResult) {
        Timber.d("billing purchase update received with code ${purchaseResult.code}")
    }
}
