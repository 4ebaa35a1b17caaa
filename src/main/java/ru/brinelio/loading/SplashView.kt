package ru.brinelio.loading

import app.lifecycle.i

/**
 * Screen operations that SplashPresenter drives during loading.
 */
interface SplashView : i {
    fun showError(message: String)

    fun showScaledImages(paths: List<String>)
}
