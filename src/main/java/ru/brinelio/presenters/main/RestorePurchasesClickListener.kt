/*
 * Logs a tap on the restore purchases control and asks the settings presenter to restore
 * purchases.
 */
package ru.brinelio.presenters.main

import android.view.View
import timber.log.Timber

class RestorePurchasesClickListener(private val settings: MainView) : View.OnClickListener {

    override fun onClick(v: View?) {
        Timber.d("restore purchases clicked")
        settings.settingsPresenter.onRestorePurchasesPressed()
    }
}
