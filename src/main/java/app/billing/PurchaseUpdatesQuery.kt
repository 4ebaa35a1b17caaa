/*
 * Exposes the shared purchaseUpdateSubject, which PurchaseUpdateListener fills, as a Flowable; the
 * client argument is not used.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class PurchaseUpdatesQuery(
        internal val billing: RxBillingImpl
) : Function<BillingClient, Flowable<PurchaseResult>> {

    override fun apply(client: BillingClient): Flowable<PurchaseResult> {
        // LATEST keeps only the newest unconsumed result when a subscriber falls behind.
        return billing.purchaseUpdateSubject.toFlowable(BackpressureStrategy.LATEST)
    }
}
