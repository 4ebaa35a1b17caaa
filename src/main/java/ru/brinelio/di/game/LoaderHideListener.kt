/*
 * Listens to the loader's fade-out and sets the layout GONE whether the animation ends normally or
 * is cancelled, so a cut-short fade leaves no invisible view in the layout.
 */
package ru.brinelio.di.game

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class LoaderHideListener(private val layout: ConstraintLayout) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator?) = Unit

    override fun onAnimationCancel(animation: Animator?) {
        layout.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator?) = Unit
}
