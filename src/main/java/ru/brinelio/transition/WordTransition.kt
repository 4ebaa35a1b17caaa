/*
 * Animates letter views between two scenes. For each letter index it records the window position,
 * size, rotation, text color and alpha at the start and end, moves each end-scene letter back to
 * where its start counterpart stood, and animates it to its own values. Values are stored under
 * property keys suffixed with the index, so letters are paired by order, not identity. All
 * per-letter animators play together in one AnimatorSet.
 */
package ru.brinelio.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.transition.Transition
import androidx.transition.TransitionValues
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterView

class WordTransition: Transition() {

	@Suppress("NestedLambdaShadowedImplicitParameter", "LocalVariableName")
	private fun getChildren(group: ViewGroup) =
			if (group is BoardLayout) group.letterViews else {
				// The filter keeps only LetterView instances, so the cast holds; only direct
				// children are scanned, not nested ones.
				group.children.filter(LetterViewFilter.instance).toList() as List<LetterView>
			}

	@Suppress("NestedLambdaShadowedImplicitParameter", "NAME_SHADOWING")
	private fun captureValues(transitionValues: TransitionValues) {
		(transitionValues.view as? ViewGroup)?.let { group ->
			val letterViews = getChildren(group)
			// Each key is the property name plus the index, e.g. letter 2's x goes under
			// PROP_WINDOW_X + "2".
			letterViews.forEachIndexed { which, view ->
				val intArray = IntArray(2)
				// Window coordinates keep start and end positions comparable even when the letters
				// sit in different parents.
				view.getLocationInWindow(intArray)
				transitionValues.values[PROP_WINDOW_X + which] = intArray[0]
				transitionValues.values[PROP_WINDOW_Y + which] = intArray[1]
				transitionValues.values[PROP_WIDTH + which] = view.width
				transitionValues.values[PROP_HEIGHT + which] = view.height
				// Kotlin's % keeps the sign, so 370 becomes 10 and -370 becomes -10.
				transitionValues.values[PROP_ROTATION + which] = view.rotation % 360
				transitionValues.values[PROP_TEXT_COLOR + which] = view.currentTextColor
				transitionValues.values[PROP_ALPHA + which] = view.alpha
			}
		}
	}

	/**
	 * Start and end use the same capture so that createAnimator finds matching keys on both sides.
	 */
	override fun captureStartValues(transitionValues: TransitionValues) {
		captureValues(transitionValues)
	}

	override fun captureEndValues(transitionValues: TransitionValues) {
		captureValues(transitionValues)
	}

	@Suppress("NestedLambdaShadowedImplicitParameter", "NAME_SHADOWING",
			"UNCHECKED_CAST", "LocalVariableName")
	override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?,
			endValues: TransitionValues?): Animator? {
		val v0 = startValues?.view
		val v1 = endValues?.view
		return if (startValues != null && endValues != null &&
				v0 is ViewGroup && v1 is ViewGroup) {
			val c0 = getChildren(v0)
			val c1 = getChildren(v1)
			val animatorSet = AnimatorSet()
			val animators = ArrayList<Animator>()
			// Only indices present in both scenes animate; surplus letters keep their layout
			// untouched.
			for (i in 0 until minOf(c0.size, c1.size)) {
				val letterView1 = c1[i]
				val x0 = startValues.values[PROP_WINDOW_X + i] as Int
				val y0 = startValues.values[PROP_WINDOW_Y + i] as Int
				val w0 = startValues.values[PROP_WIDTH + i] as Int
				val h0 = startValues.values[PROP_HEIGHT + i] as Int
				val x1 = endValues.values[PROP_WINDOW_X + i] as Int
				val y1 = endValues.values[PROP_WINDOW_Y + i] as Int
				val rotation0 = startValues.values[PROP_ROTATION + i] as Float
				val rotation1 = endValues.values[PROP_ROTATION + i] as Float
				val w1 = endValues.values[PROP_WIDTH + i] as Int
				val h1 = endValues.values[PROP_HEIGHT + i] as Int
				val textColor0 = startValues.values[PROP_TEXT_COLOR + i] as Int
				val textColor1 = endValues.values[PROP_TEXT_COLOR + i] as Int
				val alpha0 = startValues.values[PROP_ALPHA + i] as Float
				val alpha1 = endValues.values[PROP_ALPHA + i] as Float
				// A top-left pivot makes the scale grow from the corner that the window position
				// measures; w0=40, w1=80 gives scaleX 0.5, animated up to 1.
				letterView1.pivotX = 0f
				letterView1.pivotY = 0f
				letterView1.scaleX = w0.toFloat() / w1
				letterView1.scaleY = h0.toFloat() / h1
				letterView1.alpha = alpha0
				letterView1.rotation = rotation0
				letterView1.setTextColor(textColor0)
				// x and y are the end layout spot. With x0=100, x1=300 and x=50, the view jumps to
				// -150, where the start letter appeared, then animates back to 50.
				val x = letterView1.x
				val y = letterView1.y
				letterView1.x += x0 - x1
				letterView1.y += y0 - y1
				animators.add(ObjectAnimator.ofFloat(letterView1, View.X, x))
				animators.add(ObjectAnimator.ofFloat(letterView1, View.Y, y))
				animators.add(ObjectAnimator.ofFloat(letterView1, View.SCALE_X, 1f))
				animators.add(ObjectAnimator.ofFloat(letterView1, View.SCALE_Y, 1f))
				animators.add(ObjectAnimator.ofFloat(letterView1, View.ROTATION, rotation1))
				// This animator has no target property; each ArgbEvaluator-blended color goes to
				// the listener built for letterView1.
				animators.add(ObjectAnimator.ofObject(ArgbEvaluator(), textColor0, textColor1).apply {
					addUpdateListener(LetterColorListener(letterView1))
				})
				animators.add(ObjectAnimator.ofFloat(letterView1, View.ALPHA, alpha1))
			}
			animatorSet.playTogether(animators)
			animatorSet
		} else {
			// Used when either scene is missing or its view is not a ViewGroup.
			super.createAnimator(sceneRoot, startValues, endValues)
		}
	}

	/**
	 * The keys are prefixed with package and class so they do not collide with other transitions'
	 * entries in the same values map.
	 */
	companion object {
		private const val PROP_WINDOW_X = "ru.brinelio.transition:WordTransition:windowX"
		private const val PROP_WINDOW_Y = "ru.brinelio.transition:WordTransition:windowY"
		private const val PROP_WIDTH = "ru.brinelio.transition:WordTransition:width"
		private const val PROP_HEIGHT = "ru.brinelio.transition:WordTransition:height"
		private const val PROP_ROTATION = "ru.brinelio.transition:WordTransition:rotation"
		private const val PROP_TEXT_COLOR = "ru.brinelio.transition:WordTransition:color"
		private const val PROP_ALPHA = "ru.brinelio.transition:WordTransition:alpha"
	}
}
