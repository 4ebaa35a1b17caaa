/*
 * Combiner for updateAccessibilities that takes the latest remote purchases and the latest cached
 * accessibilities and returns only the entries diffAccessibilities says must be rewritten.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.BiFunction
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.PurchaseEntity

internal class PurchaseAccessibilityZipper(private val purchaseRepository: PurchaseRepository)
    : BiFunction<List<PurchaseEntity>, List<AccessibilityEntity>, List<AccessibilityEntity>> {

    override fun apply(purchases: List<PurchaseEntity>, accessibilities: List<AccessibilityEntity>): List<AccessibilityEntity> {
        return purchaseRepository.diffAccessibilities(purchases, accessibilities)
    }
}
