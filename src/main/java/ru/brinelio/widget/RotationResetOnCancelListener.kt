/*
 * When the animation is cancelled, sets the letter's rotation to the stored angle, so a spin
 * stopped part-way lands on that angle.
 */
package ru.brinelio.widget

import android.animation.Animator

class RotationResetOnCancelListener(private val letterView: LetterView, private val rotation: Float) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
        letterView.rotation = rotation
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
