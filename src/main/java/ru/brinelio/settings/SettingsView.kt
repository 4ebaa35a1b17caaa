package ru.brinelio.settings

import app.lifecycle.i

/**
 * Screen operations that SettingsPresenter drives.
 */
interface SettingsView : i {

    fun setBackgroundSoundEnabled(isEnabled: Boolean)

    fun showError(message: String)

    fun showProgress(inProgress: Boolean)

    fun showRestoreFinished()

}
