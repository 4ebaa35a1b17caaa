/*
 * Bridges the asynchronous SKU details response into the emitter that SkuDetailsSubscriber
 * created: it emits the list and completes on an OK code, or signals a BillingException otherwise.
 */
package app.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.gen.rxbilling.exception.BillingException
import io.reactivex.FlowableEmitter

internal class SkuDetailsCallback(
        private val subscriber: SkuDetailsSubscriber,
        private val emitter: FlowableEmitter<List<SkuDetails>>
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(responseCode: Int, skuDetailsList: MutableList<SkuDetails>?) {
        // A response that arrives after the subscriber has cancelled is dropped.
        if (emitter.isCancelled) {
            return
        }

        if (subscriber.query.billing.isResponseOk(responseCode)) {
            // A null list is emitted as an empty list.
            emitter.onNext(skuDetailsList ?: emptyList())
            emitter.onComplete()
        } else {
            emitter.onError(BillingException.fromResponseCode(responseCode))
        }
    }
}
