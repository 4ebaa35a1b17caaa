/*
 * Rx step that hands a diffed accessibility list to PurchaseRepository.persistAccessibilities,
 * which yields false for an empty list and true once every save completes.
 */
package ru.brinelio.c.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.AccessibilityEntity

internal class AccessibilityUpdateSaver(private val purchaseRepository: PurchaseRepository) : Function<List<AccessibilityEntity>, Single<Boolean>> {
    override fun apply(toUpdate: List<AccessibilityEntity>): Single<Boolean> {
        return purchaseRepository.persistAccessibilities(toUpdate)
    }
}
