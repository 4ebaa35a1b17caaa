/*
 * Finished state and next button control of the word game screen.
 */
package ru.brinelio.levels

import com.arellomobile.mvp.MvpView

interface WordGameView : MvpView {
    fun showGameFinished()
    fun setNextEnabled(enabled: Boolean)
}
