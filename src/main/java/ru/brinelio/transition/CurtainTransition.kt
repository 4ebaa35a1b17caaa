/*
 * Picks each leaving view's animation by its id: the curtains and the settings button slide off
 * sideways, and every other view fades out.
 */
package ru.brinelio.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import ru.brinelio.bak.R

/**
 * The words list leaves: the left curtain slides out to the left, the right curtain and the
 * settings button to the right, and the list fades.
 */
class CurtainTransition : Visibility() {
	override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?,
			endValues: TransitionValues?): Animator = when (view.id) {
		// The shift equals the view's own width, so a 300 px wide curtain ends 300 px to the left
		// of where it stood.
		R.id.left_curtain -> ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.width.toFloat())
		R.id.right_curtain, R.id.settings -> ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.width.toFloat())
		else -> ObjectAnimator.ofFloat(view, View.ALPHA, 0f)
	}
}
