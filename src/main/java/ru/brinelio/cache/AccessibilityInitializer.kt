/*
 * RxJava Action that only writes a debug log line when run.
 */
package ru.brinelio.cache

import io.reactivex.functions.Action
import timber.log.Timber

internal object AccessibilityInitializer : Action {
    override fun run() {
        Timber.d("created accessibilities")
    }
}
