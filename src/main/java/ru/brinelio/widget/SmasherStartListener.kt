/*
 * Puts the smasher into its running state when the animation starts. In the animator built here,
 * stopping it is left to the return listeners on end or cancel.
 */
package ru.brinelio.widget

import android.animation.Animator

class SmasherStartListener(private val animator: BoardLayoutAnimator, private val smasherView: SmasherView) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        smasherView.startRunning()
    }
}
