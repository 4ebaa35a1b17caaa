/*
 * Logs via Timber once the billing flow launch completes.
 */
package ru.brinelio.billing

import io.reactivex.functions.Action
import timber.log.Timber

object PurchaseStartedAction : Action {
    override fun run() {
        Timber.d("billing purchase started")
    }
}
