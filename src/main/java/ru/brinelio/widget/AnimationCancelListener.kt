/*
 * Animator listener that acts only on cancellation. It passes its stored board, letter view and
 * position to BoardLayout.placeLetterOn. Its start, repeat and end callbacks do nothing.
 */
package ru.brinelio.widget

import android.animation.Animator
import ru.brinelio.model.LetterPosition

class AnimationCancelListener(
    private val boardLayout: BoardLayout,
    private val letterView: LetterView,
    private val letterPosition: LetterPosition
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        BoardLayout.placeLetterOn(boardLayout, letterView, letterPosition)
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
