/*
 * Logs purchase-update stream errors; the errors still propagate downstream.
 */
package ru.brinelio.billing

import io.reactivex.functions.Consumer
import timber.log.Timber

object PurchasesErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
