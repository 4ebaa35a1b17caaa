/*
 * The settings presenter's view. onViewCreated wires each control to a listener object that holds
 * this fragment, and the presenter answers through the SettingsView methods below.
 * settingsPresenter must be set before Moxy calls providePresenter, and loader before showProgress
 * runs; reading either while unset throws.
 */
package ru.brinelio.presenters.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import app.lifecycle.LifecycleFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import ru.brinelio.bak.R
import ru.brinelio.di.game.Loader
import ru.brinelio.settings.SettingsPresenter
import ru.brinelio.settings.SettingsView
import timber.log.Timber

/**
 * The settings dialog: the sound switch, restoring purchases, the books, support and close.
 */
class MainView : LifecycleFragment(), SettingsView {

    @InjectPresenter
    lateinit var settingsPresenter: SettingsPresenter
    lateinit var loader: Loader

    /**
     * Moxy takes the injected presenter from here instead of creating one itself.
     */
    @ProvidePresenter
    fun providePresenter(): SettingsPresenter = settingsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CompoundButton>(R.id.sound_switch).setOnCheckedChangeListener(SoundSwitchListener(this))
        view.findViewById<View>(R.id.restore_purchases).setOnClickListener(RestorePurchasesClickListener(this))
        view.findViewById<View>(R.id.open_books).setOnClickListener(OpenBooksClickListener(this))
        view.findViewById<View>(R.id.open_support).setOnClickListener(OpenSupportClickListener(this))
        view.findViewById<View>(R.id.exit_settings).setOnClickListener(ExitSettingsClickListener(this))
    }

    override fun setBackgroundSoundEnabled(isEnabled: Boolean) {
        // The ?. calls make this do nothing while no view exists. Changing isChecked also fires
        // the switch's change listener.
        view?.findViewById<CompoundButton>(R.id.sound_switch)?.isChecked = isEnabled
    }

    override fun showError(message: String?) {
        // Errors only go to the log; the user sees nothing.
        Timber.e(message)
    }

    override fun showProgress(inProgress: Boolean) {
        if (inProgress) loader.show() else loader.hide()
    }

    override fun showRestoreFinished() {
        // requireContext throws if the fragment is not attached when this runs.
        Toast.makeText(requireContext(), R.string.settings_restore_finished, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = MainView()
    }
}
