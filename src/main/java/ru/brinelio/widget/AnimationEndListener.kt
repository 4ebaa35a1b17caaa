/*
 * Animator listener that passes its stored board, letter view and position to
 * BoardLayout.placeLetterOn when the animation ends. Its other callbacks do nothing.
 */
package ru.brinelio.widget

import android.animation.Animator
import ru.brinelio.model.LetterPosition

class AnimationEndListener(
    private val boardLayout: BoardLayout,
    private val letterView: LetterView,
    private val letterPosition: LetterPosition
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so placement happens either way.
     */
    override fun onAnimationEnd(animator: Animator) {
        BoardLayout.placeLetterOn(boardLayout, letterView, letterPosition)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
