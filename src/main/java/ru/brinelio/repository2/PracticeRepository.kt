/*
 * Contract for refreshing accessibilities, buying an AccessibilityState and observing changes to
 * purchases as Boolean events.
 */
package ru.brinelio.repository2

import io.reactivex.Observable
import io.reactivex.Single
import ru.brinelio.model.AccessibilityState
import ru.brinelio.model.PurchaseResult

interface PracticeRepository {
    fun updateAccessibilities(): Single<Boolean>

    fun purchase(accessibility: AccessibilityState): Single<PurchaseResult>

	fun observePurchaseChanges(): Observable<Boolean>
}
