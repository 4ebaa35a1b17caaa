package ru.brinelio.widget

import android.animation.Animator
import android.graphics.PointF

class LetterRemoveOnEndListener(private val letterView: LetterView, private val controller: LetterDragController, private val position: PointF, private val pointerId: Int) : Animator.AnimatorListener {

    /**
     * Shakes only while the controller's activeLetters still holds this view. A view removed in
     * the meantime stays still.
     */
    override fun onAnimationEnd(animator: Animator) {
        if (controller.activeLetters.values.contains(letterView)) {
            letterView.startShaking()
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
