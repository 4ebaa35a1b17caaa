/*
 * Declares the remote purchase source PurchaseRepository uses: a one-shot purchase list, a
 * purchase request for one accessibility, and a stream of purchase lists.
 */
package ru.brinelio.c.remote

import io.reactivex.Observable
import io.reactivex.Single
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.PurchaseEntity
import ru.brinelio.repository.entity.PurchaseResultEntity

interface PurchaseRemote {
    fun loadPurchases(): Single<List<PurchaseEntity>>

    fun purchase(accessibility: AccessibilityEntity): Single<PurchaseResultEntity>

    fun observePurchases(): Observable<List<PurchaseEntity>>
}
