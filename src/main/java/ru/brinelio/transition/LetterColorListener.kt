/*
 * Casts each animated value to Int and sets it as the letter's text colour, so the animator must
 * produce Int colours.
 */
package ru.brinelio.transition

import android.animation.ValueAnimator
import ru.brinelio.widget.LetterView

/**
 * Paints the letter in each colour the animator passes through.
 */
internal class LetterColorListener(private val letterView: LetterView) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		letterView.setTextColor(animation.animatedValue as Int)
	}
}
