/*
 * Rewrites a billing already-owned failure as AlreadyOwnedPurchaseException and passes every other
 * error through unchanged; under onErrorResumeNext the stream still fails either way.
 */
package ru.brinelio.billing

import com.gen.rxbilling.exception.BillingException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import ru.brinelio.data.exception.AlreadyOwnedPurchaseException

object AlreadyOwnedErrorMapper : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): Completable =
        if (error is BillingException.AlreadyOwnedException) {
            Completable.error(AlreadyOwnedPurchaseException())
        } else {
            Completable.error(error)
        }
}
