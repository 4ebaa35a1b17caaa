/*
 * Turns a billing client into a one-item stream that holds the response code from launching a
 * purchase flow.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class LaunchBillingFlow(
        internal val activity: Activity,
        internal val billing: BillingFlowParams
) : Function<BillingClient, Flowable<Int>> {

    override fun apply(client: BillingClient): Flowable<Int> {
        // The launch runs as soon as apply is called, not when the stream is subscribed.
        return Flowable.just(client.launchBillingFlow(activity, billing))
    }
}
