/*
 * When the animation is cancelled, starts the letter shaking, but only while the view is still
 * among the controller's activeLetters values. The other callbacks do nothing.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.graphics.PointF

class LetterRemoveOnCancelListener(private val letterView: LetterView, private val controller: LetterDragController, private val position: PointF, private val pointerId: Int) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
        if (controller.activeLetters.values.contains(letterView)) {
            letterView.startShaking()
        }
    }

    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
