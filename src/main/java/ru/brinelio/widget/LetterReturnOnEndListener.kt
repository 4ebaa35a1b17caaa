/*
 * When the smash animation ends, stops the smasher and returns every letter still in the shared
 * list. Each one is made visible, removed through the iterator, and moved back to its model
 * position.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.view.View
import timber.log.Timber

class LetterReturnOnEndListener(private val letters: MutableList<LetterView>, private val animator: BoardLayoutAnimator, private val smasherView: SmasherView) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        smasherView.stopRunning()
        val iterator = letters.iterator()
        while (iterator.hasNext()) {
            val letterView = iterator.next()
            Timber.d("letter ${letterView.letter} moved after end, visibility was = ${letterView.visibility}")

            letterView.visibility = View.VISIBLE
            // Removing through the iterator rather than the list avoids a
            // ConcurrentModificationException inside the loop.
            iterator.remove()
            this.animator.animateLetterToCurrentPosition(letterView)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
