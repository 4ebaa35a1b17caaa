/*
 * Logs a tap on the exit control and passes it to the settings presenter's back handling.
 */
package ru.brinelio.presenters.main

import android.view.View
import timber.log.Timber

class ExitSettingsClickListener(private val settings: MainView) : View.OnClickListener {

    override fun onClick(v: View?) {
        Timber.d("exit from settings")
        settings.settingsPresenter.onBackPressed()
    }
}
