/*
 * Asks the presenter to update the settings with no migration actions on first creation. When the
 * presenter sends image paths, it preloads them and reports back.
 */
package ru.brinelio.view.splash

import android.os.Bundle
import app.lifecycle.LifecycleActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import ru.brinelio.loading.SplashPresenter
import ru.brinelio.loading.SplashView
import timber.log.Timber

/**
 * The launcher: shown while the access rows, the settings and the scaled images get ready; the
 * presenter then opens the game screen.
 */
class SplashActivity : LifecycleActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    @ProvidePresenter
    fun requirePresenter(): SplashPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Moxy presenters outlive configuration changes, so the update is requested once and not
        // again after rotation.
        if (savedInstanceState == null) {
            presenter.updateProjectSettings(emptyList())
        }
    }

    override fun showScaledImages(paths: List<String>) {
        // preload only starts each load, so the presenter is told before the images have finished
        // loading.
        paths.forEach { Glide.with(this).load(it).preload() }
        presenter.onImageResourcesPreloaded()
    }

    override fun showError(message: String?) {
        Timber.e(message)
    }
}
