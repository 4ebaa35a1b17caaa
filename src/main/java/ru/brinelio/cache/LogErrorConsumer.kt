/*
 * Logs any error passed to it, including its stack trace.
 */
package ru.brinelio.cache

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
