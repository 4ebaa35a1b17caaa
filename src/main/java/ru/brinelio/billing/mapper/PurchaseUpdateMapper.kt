/*
 * Converts a PurchaseResult into a PurchaseResultEntity, pairing its Success, Canceled or Failed
 * subtype with a status and choosing an access id from the shared lists.
 */
package ru.brinelio.billing.mapper

import app.billing.PurchaseResult
import ru.brinelio.repository.entity.PurchaseResultEntity
import ru.brinelio.repository.entity.PurchaseStatus
import ru.brinelio.billing.AccessToken

class PurchaseUpdateMapper(private val accessToken: AccessToken) {

    fun toPurchaseResult(remote: PurchaseResult): PurchaseResultEntity {
        // An empty update uses index minOf(1, size - 1): three values give index 1, one value
        // gives 0; otherwise the first purchase's SKU index selects the value.
        val accessId = when {
            // no purchases in the update: fall back to the second access id, if any
            remote.purchases.isEmpty() -> accessToken.prices[minOf(1, accessToken.prices.size - 1)]
            else -> accessToken.prices[accessToken.skus.indexOf(remote.purchases.first().sku)]
        }
        val status = when (remote) {
            is PurchaseResult.Success -> PurchaseStatus.SUCCESS
            is PurchaseResult.Canceled -> PurchaseStatus.USER_CANCELED
            is PurchaseResult.Failed -> PurchaseStatus.FAILED
        }
        return PurchaseResultEntity(accessId = accessId, status = status)
    }
}
