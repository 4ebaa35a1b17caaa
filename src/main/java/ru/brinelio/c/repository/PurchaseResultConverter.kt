/*
 * Rx map step in PurchaseRepository.purchase that converts a remote purchase result entity into
 * the domain PurchaseResult through PurchaseRepository's purchaseResultMapper.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.PurchaseResult
import ru.brinelio.repository.entity.PurchaseResultEntity

internal class PurchaseResultConverter(private val purchaseRepository: PurchaseRepository) : Function<PurchaseResultEntity, PurchaseResult> {
    override fun apply(result: PurchaseResultEntity): PurchaseResult {
        return purchaseRepository.purchaseResultMapper.toDomain(result)
    }
}
