/*
 * Logs each change of the sound switch and passes the new checked state to the settings
 * presenter's background sound handler.
 */
package ru.brinelio.presenters.main

import android.widget.CompoundButton
import timber.log.Timber

class SoundSwitchListener(private val settings: MainView) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Timber.d("sound enable state=$isChecked")
        settings.settingsPresenter.onBackgroundSoundEnableClick(isChecked)
    }
}
