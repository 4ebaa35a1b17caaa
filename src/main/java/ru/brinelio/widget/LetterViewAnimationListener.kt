/*
 * Restores a letter view's scale and rotation to the values saved when its shake started, once the
 * shake animation ends.
 */
package ru.brinelio.widget

import android.animation.Animator

class LetterViewAnimationListener(private val letterView: LetterView
                                  , private val startScaleX: Float
                                  , private val startScaleY: Float
                                  , private val startRotation: Float)
    : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        letterView.scaleX = startScaleX
        letterView.scaleY = startScaleY
        letterView.rotation = startRotation
    }

    /**
     * No handling is needed here: an Animator's cancel() is followed by onAnimationEnd, so the
     * reset runs in that case too.
     */
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
    }
}
