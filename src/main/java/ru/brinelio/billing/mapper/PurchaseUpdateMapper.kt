package ru.brinelio.billing.mapper

import app.billing.a_2
import ru.brinelio.repository.entity.PurchaseResultEntity
import ru.brinelio.repository.entity.PurchaseStatus
import ru.brinelio.billing.AccessToken

class PurchaseUpdateMapper(private val accessToken: AccessToken) {

    fun toPurchaseResult(remote: a_2): PurchaseResultEntity {
        val accessId = when {
            // no purchases in the update: fall back to the second access id, if any
            remote.b().isEmpty() -> accessToken.prices[minOf(1, accessToken.prices.size - 1)]
            else -> accessToken.prices[accessToken.skus.indexOf(remote.b().first().sku)]
        }
        val status = when (remote) {
            is a_2.c_2 -> PurchaseStatus.SUCCESS
            is a_2.a_3 -> PurchaseStatus.USER_CANCELED
            is a_2.b_2 -> PurchaseStatus.FAILED
        }
        return PurchaseResultEntity(accessId = accessId, status = status)
    }
}
