/*
 * When the smash animation is cancelled, stops the smasher running and returns every letter still
 * in the shared list. Each letter is made visible, removed through the iterator, and animated back
 * to its model position. Emptying the list keeps the other listeners from returning those letters
 * again.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.view.View
import timber.log.Timber

class LetterReturnOnCancelListener(private val letters: MutableList<LetterView>, private val animator: BoardLayoutAnimator, private val smasherView: SmasherView) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
        smasherView.stopRunning()
        val iterator = letters.iterator()
        while (iterator.hasNext()) {
            val letterView = iterator.next()
            Timber.d("letter ${letterView.letter} moved after cancel, visibility was = ${letterView.visibility}")

            letterView.visibility = View.VISIBLE
            iterator.remove()
            this.animator.animateLetterToCurrentPosition(letterView)
        }
    }

    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
