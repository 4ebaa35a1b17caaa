/*
 * Wraps billing calls in Rx streams. Every public method subscribes to connect(), then hands the
 * connected client to a function object that receives this instance. The one-shot calls end in
 * firstOrError, so they take the first result and then drop the stream, while purchaseUpdates
 * keeps its connection for as long as it is subscribed.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.gen.rxbilling.connection.BillingClientFactory
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Every call opens its own connection to the billing client and closes it when its stream ends.
 * Purchase results of all connections reach purchaseUpdates through one subject.
 */
class RxBillingImpl(private val billingFactory: BillingClientFactory) : RxBillingClient {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only results emitted after it
     * subscribed.
     */
    internal val purchaseUpdateSubject = PublishSubject.create<PurchaseResult>()
    private val purchaseUpdateListener = PurchaseUpdateListener(this)

    /**
     * Every code other than OK gives false.
     */
    internal fun isResponseOk(responseCode: Int) = responseCode == BillingClient.BillingResponse.OK

    override fun connect(): Flowable<BillingClient> = billingFactory.createBillingFlowable(purchaseUpdateListener)

    /**
     * If the connection stream ends without emitting, firstOrError fails with
     * NoSuchElementException.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Completable =
            connect().flatMap(LaunchBillingFlow(activity, params)).firstOrError()
                    .flatMapCompletable(ResponseCodeCompletable(this))

    override fun querySkuDetails(skus: List<String>): Single<List<SkuDetails>> =
            connect().flatMap(SkuDetailsQuery(this, SkuDetailsParams.newBuilder()
                    .setSkusList(skus).setType(BillingClient.SkuType.INAPP).build())).firstOrError()

    override fun queryPurchases(): Single<List<Purchase>> =
            connect().flatMap(PurchasesQuery(this, BillingClient.SkuType.INAPP)).firstOrError()

    override fun purchaseUpdates(): Flowable<PurchaseResult> = connect().flatMap(PurchaseUpdatesQuery(this))
}
