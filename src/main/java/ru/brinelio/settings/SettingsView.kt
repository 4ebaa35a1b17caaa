/*
 * Screen operations the settings presenter calls for sound state, errors and purchase restoring.
 */
package ru.brinelio.settings

import com.arellomobile.mvp.MvpView

interface SettingsView : MvpView {

    fun setBackgroundSoundEnabled(isEnabled: Boolean)

    fun showError(message: String?)

    fun showProgress(inProgress: Boolean)

    fun showRestoreFinished()

}
