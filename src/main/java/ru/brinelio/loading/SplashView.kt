/*
 * Screen callbacks for splash load errors and the prepared scaled image paths.
 */
package ru.brinelio.loading

import com.arellomobile.mvp.MvpView

interface SplashView : MvpView {
    fun showError(message: String?)

    fun showScaledImages(paths: List<String>)
}
