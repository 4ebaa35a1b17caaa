/*
 * Maps a billing response code to a Completable that completes when RxBillingImpl.isResponseOk
 * accepts the code, and fails with the matching BillingException when it does not.
 */
package app.billing

import com.gen.rxbilling.exception.BillingException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ResponseCodeCompletable(
        internal val billing: RxBillingImpl
) : Function<Int, CompletableSource> {

    override fun apply(responseCode: Int): CompletableSource {
        return if (billing.isResponseOk(responseCode)) {
            Completable.complete()
        } else {
            Completable.error(BillingException.fromResponseCode(responseCode))
        }
    }
}
