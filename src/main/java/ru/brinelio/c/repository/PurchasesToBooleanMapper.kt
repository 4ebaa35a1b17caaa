/*
 * First step of observePurchaseChanges: syncs the cache with the initially loaded purchases and
 * emits whether any accessibility entry was saved.
 */
package ru.brinelio.c.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.PurchaseEntity

internal class PurchasesToBooleanMapper(val purchaseRepository: PurchaseRepository) : Function<List<PurchaseEntity>, Single<Boolean>> {
    override fun apply(purchases: List<PurchaseEntity>): Single<Boolean> {
        return purchaseRepository.syncAccessibilitiesWith(purchases)
    }
}
