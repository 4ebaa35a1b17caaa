/*
 * Builds a domain PurchaseResult by keeping the access id and passing the status to the injected
 * PurchaseStatusMapper.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.PurchaseResult
import ru.brinelio.repository.entity.PurchaseResultEntity

class PurchaseResultMapper(
    private val statusMapper: PurchaseStatusMapper
) : Mapper<PurchaseResultEntity, PurchaseResult> {

    fun toDomain(entity: PurchaseResultEntity) =
        PurchaseResult(
            accessId = entity.accessId,
            status = statusMapper.toDomain(entity.status)
        )
}
