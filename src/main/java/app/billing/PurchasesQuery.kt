/*
 * Queries the owned purchases of one SKU type on the given client, synchronously, and wraps the
 * outcome in a Flowable: the list when the response code is OK, or a BillingException otherwise.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.gen.rxbilling.exception.BillingException
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class PurchasesQuery(
        internal val billing: RxBillingImpl,
        internal val skuType: String
) : Function<BillingClient, Flowable<List<Purchase>>> {

    override fun apply(client: BillingClient): Flowable<List<Purchase>> {
        val purchasesResult = client.queryPurchases(skuType)
        return if (billing.isResponseOk(purchasesResult.responseCode)) {
            // An OK response with a null list yields an empty list instead.
            Flowable.just(purchasesResult.purchasesList ?: emptyList())
        } else {
            Flowable.error(BillingException.fromResponseCode(purchasesResult.responseCode))
        }
    }
}
