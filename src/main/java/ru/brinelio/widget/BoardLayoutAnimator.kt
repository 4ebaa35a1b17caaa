/*
 * Builds the property animations that move, rotate and scale letter views on a BoardLayout, and
 * the animation that sends a SmasherView across it. horseSmashAnimator animates the smasher's X to
 * the layout's width and attaches four listeners that share one mutable copy of the letter list. A
 * letter the smasher overlaps during an update, and any letter still left when the run ends or is
 * cancelled, is taken off that list and sent back to its model position through
 * animateLetterToCurrentPosition. Every letter animator pivots on the centre of the model's
 * bounds, so it needs a non-null letterModelView.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import org.threeten.bp.Duration
class BoardLayoutAnimator(private val view: BoardLayout) {
    fun horseSmashAnimator(smasherView: SmasherView): Animator {
        val availableWidth = view.width.toFloat()
        val animator = ObjectAnimator.ofFloat(smasherView, View.X, availableWidth)
        animator.duration = smashDuration
        animator.interpolator = LinearInterpolator()
        // The copy leaves view.letterViews untouched. The update, end and cancel listeners all
        // remove from this one list, so each letter is returned at most once.
        val letterViews = view.letterViews.toMutableList()
        animator.addListener(LetterReturnOnEndListener(letterViews, this, smasherView))
        animator.addListener(LetterReturnOnCancelListener(letterViews, this, smasherView))
        animator.addListener(SmasherStartListener(this, smasherView))
        animator.addUpdateListener(SmashUpdateListener(letterViews, this, smasherView))
        return animator
    }

    fun animateLetterToCurrentPosition(letterView: LetterView) {
        // This draws the moving letter above its siblings.
        letterView.bringToFront()
        val letterModel = letterView.letterModelView
        val animator = if (letterModel != null) {
            // The model's index is passed in as the number of extra full turns. With no model,
            // nothing is animated.
            letterToInitialAnimator(letterView, letterModel.currentPosition.x.toFloat(), letterModel.currentPosition.y.toFloat(), letterModel.currentPosition.angle, letterModel.index)
        } else null

        animator?.start()
    }

    fun letterToCurrentAnimator(view: LetterView, x: Float, y: Float): Animator {
        // bounds!! throws when the view has no letterModelView. The pivot is the centre of the
        // bounds: width 40 and left 10 give a pivotX of 30.
        val bounds = view.letterModelView?.bounds!!
        view.pivotX = bounds.width / 2.0f + bounds.left
        view.pivotY = bounds.height / 2.0f + bounds.top
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, TextView.X, x),
            ObjectAnimator.ofFloat(view, TextView.Y, y),
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f)
        )
        // This runs for 500 ms and slows down toward the target, ending with the letter upright.
        animatorSet.setDuration(moveDuration)
        animatorSet.interpolator = DecelerateInterpolator()
        return animatorSet
    }

    fun letterToAnimator(view: LetterView, x: Float, y: Float, angle: Float): Animator {
        val bounds = view.letterModelView?.bounds!!
        view.pivotX = bounds.width / 2.0f + bounds.left
        view.pivotY = bounds.height / 2.0f + bounds.top
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, TextView.X, x),
            ObjectAnimator.ofFloat(view, TextView.Y, y),
            ObjectAnimator.ofFloat(view, View.ROTATION, angle)
        )
        // This runs for 250 ms and ends at the given angle instead of 0.
        animatorSet.setDuration(rotateMoveDuration)
        return animatorSet
    }

    private fun letterToInitialAnimator(letterView: LetterView, newX: Float, newY: Float, newRot: Float, rotationCount: Int): Animator {
        // Adds full turns in the direction of the target rotation
        val rot = if (rotationCount > 0) if (newRot > 0) newRot + 360 * rotationCount else newRot - 360 * rotationCount else newRot
        // Worked example of the line above: newRot 30 with count 2 gives 750, and newRot -30 with
        // count 2 gives -750. A newRot of 0 counts as non-positive, so it gives -720. A count of 0
        // or less leaves newRot unchanged.
        val bounds = letterView.letterModelView?.bounds!!
        letterView.pivotX = bounds.width / 2.0f + bounds.left
        letterView.pivotY = bounds.height / 2.0f + bounds.top
        val set = android.animation.AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(letterView, TextView.X, newX),
            ObjectAnimator.ofFloat(letterView, TextView.Y, newY),
            ObjectAnimator.ofFloat(letterView, View.SCALE_X, 1.0f, 1.3333334f, 1.0f),
            ObjectAnimator.ofFloat(letterView, View.SCALE_Y, 1.0f, 1.3333334f, 1.0f),
            ObjectAnimator.ofFloat(letterView, View.ROTATION, rot)
        )
        set.setDuration(scaleDuration)
        // After the set ends or is cancelled, rotation is set back to newRot, so 750 becomes 30
        // and the angle no longer carries the extra turns.
        set.addListener(RotationResetOnEndListener(letterView, newRot))
        set.addListener(RotationResetOnCancelListener(letterView, newRot))
        return set
    }

    fun letterRotation(view: LetterView, angle: Float): Animator {
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, angle)
        animator.setDuration(rotationDuration)
        return animator
    }

    companion object {
        /**
         * The durations are scale 1000 ms, smash 3000 ms, move 500 ms, and 250 ms for both
         * rotate-move and plain rotation.
         */
        private val moveDuration: Long
        private val scaleDuration: Long = Duration.ofSeconds(1L).toMillis()
        private val smashDuration: Long
        private val rotateMoveDuration = Duration.ofSeconds(1L).toMillis() / 4L
        private val rotationDuration = Duration.ofSeconds(1L).toMillis() / 4L
        
        init {
            moveDuration = Duration.ofSeconds(2L).toMillis() / 4L
            smashDuration = Duration.ofSeconds(3L).toMillis()
        }
    }
}
