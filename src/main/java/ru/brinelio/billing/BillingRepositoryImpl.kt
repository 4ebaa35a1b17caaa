/*
 * Implements PurchaseRemote over an RxBillingClient, with three mappers that share one AccessToken
 * to translate between entity ids, SKUs and PurchaseEntity values. A purchase maps the entity to a
 * request, fetches SKU details, launches the billing flow on the activity if it is still alive,
 * then maps the first purchase update to a result. The logger objects are side effects only and
 * never change stream values.
 */
package ru.brinelio.billing

import android.app.Activity
import app.billing.RxBillingClient
import com.android.billingclient.api.BillingFlowParams
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.PurchaseEntity
import ru.brinelio.repository.entity.PurchaseResultEntity
import ru.brinelio.c.remote.PurchaseRemote
import ru.brinelio.billing.mapper.BuyItemRequestMapper
import ru.brinelio.billing.mapper.PurchaseMapper
import ru.brinelio.billing.mapper.PurchaseUpdateMapper
import timber.log.Timber

class BillingRepositoryImpl(
    private val rxBilling: RxBillingClient,
    activity: Activity,
    private val buyItemRequestMapper: BuyItemRequestMapper,
    private val purchaseMapper: PurchaseMapper,
    private val purchaseUpdateMapper: PurchaseUpdateMapper,
    private val accessToken: AccessToken
) : PurchaseRemote {
    /**
     * Held weakly so this repository does not keep the activity alive; if it has been collected by
     * the time SKU details arrive, purchase fails with IllegalStateException.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * A null request means the entity's id sits at index 0, so the call becomes an
     * IllegalArgumentException without touching billing.
     */
    override fun purchase(accessibility: AccessibilityEntity): Single<PurchaseResultEntity> =
        buyItemRequestMapper.toBuyItemRequest(accessibility)
            ?.let { buyItemRequest ->
                Timber.d("item to buy:${buyItemRequest.sku}")
                rxBilling.querySkuDetails(listOf(buyItemRequest.sku))
                    .flatMap { skuDetailsList ->
                        val activity: Activity? = activityRef.get()
                        when {
                            activity == null -> Single.error(IllegalStateException("leaved activity"))
                            skuDetailsList.isEmpty() -> {
                                Timber.e("no purchasing details for item")
                                Single.error(IllegalArgumentException("no purchasing details for item"))
                            }

                            else -> {
                                // Only the first details entry is used, since a single SKU was
                                // queried.
                                val params = BillingFlowParams.newBuilder()
                                    .apply { setSkuDetails(skuDetailsList.first()) }
                                    .build()
                                // andThen subscribes to purchaseUpdates only after the launch
                                // completes, so a launch error ends the Single before any update
                                // is awaited; otherwise the first update, whether success, cancel
                                // or failure, becomes the result.
                                rxBilling
                                    .launchBillingFlow(activity, params)
                                    .doOnComplete(PurchaseStartedAction)
                                    .onErrorResumeNext(AlreadyOwnedErrorMapper)
                                    .doOnError(BuyErrorLogger)
                                    .andThen(
                                        rxBilling.purchaseUpdates()
                                            .subscribeOn(Schedulers.io())
                                            .doOnNext(PurchaseUpdateLogger)
                                            .map(purchaseUpdateMapper::toPurchaseResult)
                                            .firstOrError()
                                    )
                            }
                        }
                    }
            } ?: Single.error(IllegalArgumentException("cannot buy free item"))

    /**
     * Each update's purchases are mapped one by one, so an update without purchases emits an empty
     * list; logged errors still propagate.
     */
    override fun observePurchases(): Observable<List<PurchaseEntity>> {
        return rxBilling.purchaseUpdates()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(PurchasesErrorLogger)
            .doOnNext(PurchasesUpdatedLogger)
            .map { purchaseUpdate ->
                purchaseUpdate.purchases.map { purchase ->
                    purchaseMapper.toPurchase(purchase)
                }
            }
    }

    override fun loadPurchases(): Single<List<PurchaseEntity>> =
        rxBilling.queryPurchases()
            .subscribeOn(Schedulers.io())
            .doOnError(QueryErrorLogger)
            .doOnSuccess(PurchasesCountLogger)
            .map { purchases ->
                purchases.map { purchase ->
                    purchaseMapper.toPurchase(purchase)
                }
            }
            .map { purchases ->
                // the first item is always owned
                mutableListOf<PurchaseEntity>().apply {
                    // Prepends an owned entry built from the first SKU and first Long value, so
                    // the list has at least one element even when the query returns no purchases.
                    add(PurchaseEntity(accessToken.skus.first(), accessToken.prices.first(), true))
                    addAll(purchases)
                }
            }
}
