/*
 * Ties a purchase id string to an access id and a purchased flag.
 */
package ru.brinelio.repository.entity

data class PurchaseEntity(
    val id: String,
    val accessId: Long,
    val isPurchased: Boolean
)
