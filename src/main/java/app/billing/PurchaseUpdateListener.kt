/*
 * Receives purchase updates from the billing client, sorts each into a PurchaseResult by response
 * code, and pushes it to the purchaseUpdateSubject that PurchaseUpdatesQuery streams to
 * subscribers.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import timber.log.Timber
internal class PurchaseUpdateListener(
        internal val billing: RxBillingImpl
) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        Timber.d("$responseCode", "$purchases")
        // 0 means success, 1 means the user canceled
        val result = when (responseCode) {
            // Each branch replaces a null purchase list with an empty one; any code other than 0
            // or 1, such as 7, falls through to Failed.
            0 -> PurchaseResult.Success(responseCode, purchases ?: emptyList())
            1 -> PurchaseResult.Canceled(responseCode, purchases ?: emptyList())
            else -> PurchaseResult.Failed(responseCode, purchases ?: emptyList())
        }

        billing.purchaseUpdateSubject.onNext(result)
    }
}
