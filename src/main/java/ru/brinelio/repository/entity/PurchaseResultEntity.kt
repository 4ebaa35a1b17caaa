/*
 * Reports the outcome status of a purchase for one access id.
 */
package ru.brinelio.repository.entity

data class PurchaseResultEntity(
    val accessId: Long,
    val status: PurchaseStatus
)
