/*
 * Forwards the end of an animation to the word image view, along with the optional action to run
 * when it finishes.
 */
package ru.brinelio.widget

import android.animation.Animator

class WordImageAnimationListener(private val wordImageView: WordImageView
, private val endAction: ((WordImageView) -> Unit)?)
    : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        wordImageView.onAnimationFinished(endAction)
    }

    /**
     * An Animator's cancel() is followed by onAnimationEnd, so a cancelled animation still reaches
     * onAnimationFinished.
     */
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
