/*
 * Keeps cached accessibility flags in step with remote purchases. The sync paths diff remote
 * purchases against the accessibility cache and save the differences, reporting false when nothing
 * needed saving. A purchase writes the bought accessibility directly instead. The internal members
 * serve the Rx function classes.
 */
package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.brinelio.model.AccessibilityState
import ru.brinelio.model.PurchaseResult
import ru.brinelio.repository2.PracticeRepository
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.PurchaseEntity
import ru.brinelio.repository.mapper.AccessibilityMapper
import ru.brinelio.repository.mapper.PurchaseResultMapper
import ru.brinelio.c.remote.PurchaseRemote
import ru.brinelio.repository.source.AccessibilityDataSource

class PurchaseRepository(
    internal val purchaseResultMapper: PurchaseResultMapper,
    private val accessibilityMapper: AccessibilityMapper,
    internal val purchaseRemote: PurchaseRemote,
    internal val accessibilityCache: AccessibilityDataSource
) : PracticeRepository {

    /**
     * Emits one initial sync result first, then another sync result for every list that
     * observePurchases emits; concat keeps the initial value first.
     */
    override fun observePurchaseChanges(): Observable<Boolean> {
        return purchaseRemote.loadPurchases()
            .flatMap(PurchasesToBooleanMapper(this))
            .flatMapObservable(PurchasesUpdatedHandler(this))
    }

    /**
     * An already-owned error counts as success, and a successful result is saved to the cache
     * before the result is emitted.
     */
    override fun purchase(accessibility: AccessibilityState): Single<PurchaseResult> {
        return purchaseRemote.purchase(accessibilityMapper.toEntity(accessibility))
            .onErrorReturn(AlreadyOwnedErrorHandler(accessibility))
            .map(PurchaseResultConverter(this))
            .flatMap(PurchaseResultHandler(this))
    }

    /**
     * firstOrError keeps only the first combined pair, so later emissions save nothing.
     */
    override fun updateAccessibilities(): Single<Boolean> {
        return Observable.combineLatest(
            purchaseRemote.loadPurchases().toObservable(),
            accessibilityCache.loadAll(),
            PurchaseAccessibilityZipper(this)
        )
            .firstOrError()
            .flatMap(AccessibilityUpdateSaver(this))
    }

    internal fun syncAccessibilitiesWith(purchases: List<PurchaseEntity>): Single<Boolean> {
        return accessibilityCache.loadAll()
            .firstOrError()
            .flatMap(AccessibilityChangeHandler(this, purchases))
    }

    internal fun persistAccessibilities(accessibilities: List<AccessibilityEntity>): Single<Boolean> {
        if (accessibilities.isEmpty()) return Single.just(false)
        val saves = mutableListOf<Completable>()
        accessibilities.forEach {
            saves.add(accessibilityCache.save(it))
        }
        // The saves run one after another; a failed save stops the rest and fails the Single.
        return Completable.concat(saves).andThen(Single.just(true))
    }

    /**
     * Visits only cached entries and ignores purchases that have no cached entry. Example: a cache
     * of A:true, B:false, C:false with A and B bought gives B:true and C:false, because an
     * unmatched entry is always written as false.
     */
    internal fun diffAccessibilities(purchases: List<PurchaseEntity>, accessibilities: List<AccessibilityEntity>): List<AccessibilityEntity> {
        val updatedAccessibilities = mutableListOf<AccessibilityEntity>()
        accessibilities.forEach {
            val purchase = purchases.firstOrNull { purchace -> purchace.accessId == it.id }
            purchase?.let { entity ->
                if (it.hasAccess != entity.isPurchased) {
                    updatedAccessibilities.add(AccessibilityEntity(it.id, entity.isPurchased))
                }
            } ?: updatedAccessibilities.add(AccessibilityEntity(it.id, false))
        }
        return updatedAccessibilities
    }
}
