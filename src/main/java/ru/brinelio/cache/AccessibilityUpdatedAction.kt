/*
 * Debug-logs once whenever a save of an accessibility completes.
 */
package ru.brinelio.cache

import io.reactivex.functions.Action
import timber.log.Timber

internal object AccessibilityUpdatedAction : Action {

    override fun run() {
        Timber.d("accessibilities updated")
    }
}
