/*
 * Error fallback for a purchase request: an AlreadyOwnedPurchaseException becomes a SUCCESS result
 * for the requested accessibility, so an item that is already owned still grants access.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.data.exception.AlreadyOwnedPurchaseException
import ru.brinelio.model.AccessibilityState
import ru.brinelio.repository.entity.PurchaseResultEntity
import ru.brinelio.repository.entity.PurchaseStatus

internal class AlreadyOwnedErrorHandler(private val accessibility: AccessibilityState) : Function<Throwable, PurchaseResultEntity> {
    override fun apply(error: Throwable): PurchaseResultEntity {
        return if (error is AlreadyOwnedPurchaseException) {
            PurchaseResultEntity(accessibility.accessId, PurchaseStatus.SUCCESS)
        } else {
            // Any other error is rethrown, so the purchase Single still fails.
            throw error
        }
    }
}
