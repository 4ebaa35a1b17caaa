/*
 * Logs any received throwable at error level through Timber.
 */
package ru.brinelio.cache

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object WordErrorHandler : Consumer<Throwable> {
    override fun accept(ex: Throwable?) {
        Timber.e(ex)
    }
}
