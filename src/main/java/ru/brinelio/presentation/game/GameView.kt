/*
 * Screen commands from the game presenter: image, loading, error and sound state.
 */
package ru.brinelio.presentation.game

import com.arellomobile.mvp.MvpView

interface GameView : MvpView {
    fun showImage(url: String)
    fun setLoading(loading: Boolean)
    fun showError(message: String?)
    fun showSoundOn()
    fun showSoundOff()
}
