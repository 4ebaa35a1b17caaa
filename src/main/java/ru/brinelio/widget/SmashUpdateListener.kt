/*
 * On every frame of the smash animation, tests each letter left in the shared list against the
 * smasher. An overlapped letter is removed so it is handled once, sent back to its model position,
 * and then the smasher is raised above the letter just brought forward.
 */
package ru.brinelio.widget

import android.animation.ValueAnimator
import timber.log.Timber

internal class SmashUpdateListener(private val letters: MutableList<LetterView>, private val animator: BoardLayoutAnimator, private val smasherView: SmasherView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val smashedLetters = letters.iterator()

        while (smashedLetters.hasNext()) {
            val letterView = smashedLetters.next()

            if (smasherView.overlaps(letterView.charPosition)) {
                Timber.d("letter ${letterView.letter} smashed, visibility = ${letterView.visibility}")

                smashedLetters.remove()
                animator.animateLetterToCurrentPosition(letterView)
                smasherView.bringToFront()
            }
        }
    }
}
