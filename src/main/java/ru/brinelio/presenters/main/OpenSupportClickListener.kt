/*
 * Logs a tap on the support control and tells the settings presenter to open support.
 */
package ru.brinelio.presenters.main

import android.view.View
import timber.log.Timber

class OpenSupportClickListener(private val settings: MainView) : View.OnClickListener {

    override fun onClick(v: View?) {
        Timber.d("open support clicked")
        settings.settingsPresenter.onOpenSupportPressed()
    }
}
