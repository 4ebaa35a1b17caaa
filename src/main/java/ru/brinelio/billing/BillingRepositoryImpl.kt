package ru.brinelio.billing

import android.app.Activity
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

class BillingRepositoryImpl(
    private val rxBilling: c.d.a.a.b_2,
    activity: Activity,
    private val buyItemRequestMapper: BuyItemRequestMapper,
    private val purchaseMapper: PurchaseMapper,
    private val purchaseUpdateMapper: PurchaseUpdateMapper,
    private val accessToken: AccessToken
) : PurchaseRemote {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    override fun purchase(accessibility: AccessibilityEntity): Single<PurchaseResultEntity> =
        buyItemRequestMapper.toBuyItemRequest(accessibility)
            ?.let { buyItemRequest ->
                h.a.b_2.a("item to buy:${buyItemRequest.a()}")
                rxBilling.a(listOf(buyItemRequest.a()))
                    .flatMap { skuDetailsList ->
                        val activity: Activity? = activityRef.get()
                        when {
                            activity == null -> Single.error(IllegalStateException("leaved activity"))
                            skuDetailsList.isEmpty() -> {
                                h.a.b_2.b("no purchasing details for item")
                                Single.error(IllegalArgumentException("no purchasing details for item"))
                            }

                            else -> {
                                val params = BillingFlowParams.newBuilder()
                                    .apply { setSkuDetails(skuDetailsList.first()) }
                                    .build()
                                rxBilling
                                    .a(activity, params)
                                    .doOnComplete(PurchaseStartedAction)
                                    .onErrorResumeNext(AlreadyOwnedErrorMapper)
                                    .doOnError(BuyErrorLogger)
                                    .andThen(
                                        rxBilling.b()
                                            .subscribeOn(Schedulers.io())
                                            .doOnNext(PurchaseUpdateLogger)
                                            .map(purchaseUpdateMapper::toPurchaseResult)
                                            .firstOrError()
                                    )
                            }
                        }
                    }
            } ?: Single.error(IllegalArgumentException("cannot buy free item"))

    override fun observePurchases(): Observable<List<PurchaseEntity>> {
        return rxBilling.b()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(PurchasesErrorLogger)
            .doOnNext(PurchasesUpdatedLogger)
            .map { purchaseUpdate ->
                purchaseUpdate.b().map { purchase ->
                    purchaseMapper.toPurchase(purchase)
                }
            }
    }

    override fun loadPurchases(): Single<List<PurchaseEntity>> =
        rxBilling.a()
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
                    add(PurchaseEntity(accessToken.skus.first(), accessToken.prices.first(), true))
                    addAll(purchases)
                }
            }
}
