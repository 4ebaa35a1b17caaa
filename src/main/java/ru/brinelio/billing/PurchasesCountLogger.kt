/*
 * Logs how many purchases a query returned; an empty list logs zero.
 */
package ru.brinelio.billing

import com.android.billingclient.api.Purchase
import io.reactivex.functions.Consumer
import timber.log.Timber

object PurchasesCountLogger : Consumer<List<Purchase>> {
    override fun accept(purchases: List<Purchase>) {
        Timber.d("${purchases.size} purchases was made")
    }
}
