/*
 * When the animation ends, sets the letter's rotation to the stored angle, so an accumulated value
 * such as 750 becomes 30 degrees.
 */
package ru.brinelio.widget

import android.animation.Animator

class RotationResetOnEndListener(private val letterView: LetterView, private val rotation: Float) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        letterView.rotation = rotation
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
