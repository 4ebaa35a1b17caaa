/*
 * Maps a Purchase to a PurchaseEntity: the SKU's index in accessToken.skus selects the Long value
 * at that index in prices, and the flag is whether a purchase token is present.
 */
package ru.brinelio.billing.mapper

import com.android.billingclient.api.Purchase
import ru.brinelio.repository.entity.PurchaseEntity
import ru.brinelio.billing.AccessToken

class PurchaseMapper(private val accessToken: AccessToken) {

    fun toPurchase(remote: Purchase): PurchaseEntity {
        val sku = remote.sku
        val accessId = accessToken.skus.indexOf(remote.sku).let { index ->
            accessToken.prices[index]
        }
        return PurchaseEntity(sku, accessId, remote.purchaseToken != null)
    }
}
