/*
 * Starts the asynchronous SKU details query when the Flowable is subscribed and hands the emitter
 * to a SkuDetailsCallback, which later delivers the result through it.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

internal class SkuDetailsSubscriber(
        internal val query: SkuDetailsQuery,
        internal val client: BillingClient
) : FlowableOnSubscribe<List<SkuDetails>> {

    override fun subscribe(emitter: FlowableEmitter<List<SkuDetails>>) {
        client.querySkuDetailsAsync(query.params, SkuDetailsCallback(this, emitter))
    }
}
