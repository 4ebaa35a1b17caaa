/*
 * Turns an AccessibilityEntity into a BuyItemRequest by finding its id in accessToken.prices and
 * taking the SKU at the same index in accessToken.skus.
 */
package ru.brinelio.billing.mapper

import com.android.billingclient.api.BillingClient
import com.gen.rxbilling.flow.BuyItemRequest
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.billing.AccessToken

class BuyItemRequestMapper(private val accessToken: AccessToken) :
    RemoteMapper<BuyItemRequest, AccessibilityEntity> {

    /**
     * With prices [a, b], an id equal to b gives index 1 and skus[1]; an id equal to a gives index
     * 0 and null.
     */
    fun toBuyItemRequest(entity: AccessibilityEntity): BuyItemRequest? {
        val index = accessToken.prices.indexOf(entity.id)
        return when (index) {
            // the first item is free and cannot be bought
            0 -> null
            else -> BuyItemRequest(
                BillingClient.SkuType.INAPP,
                accessToken.skus[index],
                100
            )
        }
    }

    companion object
}
