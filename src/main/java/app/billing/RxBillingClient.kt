/*
 * Declares a reactive billing surface over a connectable BillingClient, where one-time actions and
 * queries return Completable or Single and purchase updates arrive as an ongoing Flowable.
 */
package app.billing

import android.app.Activity
import com.gen.rxbilling.connection.Connectable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface RxBillingClient: Connectable<BillingClient> {
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Completable
    fun querySkuDetails(skus: List<String>): Single<List<SkuDetails>>
    fun queryPurchases(): Single<List<Purchase>>
    fun purchaseUpdates(): Flowable<PurchaseResult>
}
