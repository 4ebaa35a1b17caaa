/*
 * Timber tree that sends every message to Crashlytics, whatever its priority or tag, and also
 * records any attached throwable as a non-fatal exception.
 */
package ru.brinelio.logging

import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Crashlytics.log(message)
        if (t != null) {
            Crashlytics.logException(t)
        }
    }
}
