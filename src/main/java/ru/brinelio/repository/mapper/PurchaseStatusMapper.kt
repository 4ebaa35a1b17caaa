/*
 * Maps each stored PurchaseStatus constant to the PurchaseResult.Status of the same name.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.PurchaseResult
import ru.brinelio.repository.entity.PurchaseStatus

class PurchaseStatusMapper : Mapper<PurchaseStatus, PurchaseResult.Status> {

    /**
     * The when has no else branch, so a new enum constant stops compilation until it gets a case.
     */
    fun toDomain(entity: PurchaseStatus) = when (entity) {
        PurchaseStatus.SUCCESS -> PurchaseResult.Status.SUCCESS
        PurchaseStatus.USER_CANCELED -> PurchaseResult.Status.USER_CANCELED
        PurchaseStatus.FAILED -> PurchaseResult.Status.FAILED
    }
}
