/*
 * Builds a cold Flowable on each apply call: every subscription runs a SkuDetailsSubscriber, which
 * starts an asynchronous SKU details query on the given client with the stored params.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class SkuDetailsQuery(
        internal val billing: RxBillingImpl,
        internal val params: SkuDetailsParams
) : Function<BillingClient, Flowable<List<SkuDetails>>> {

    override fun apply(client: BillingClient): Flowable<List<SkuDetails>> {
        return Flowable.create(SkuDetailsSubscriber(this, client), BackpressureStrategy.LATEST)
    }
}
