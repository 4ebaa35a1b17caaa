/*
 * Image view that pops a word in and out with scale animations. revealAnimated springs scaleX and
 * scaleY toward 1, so calling resetScale first makes it grow from nothing. hideAnimated first
 * grows the view, then hideAnimatedInternal shrinks it to zero, chaining the two through
 * WordImageAnimationListener. hideAnimated and revealAnimated cancel any running springs before
 * they start.
 */
package ru.brinelio.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import org.threeten.bp.Duration

class WordImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * These are kept so that a later reveal or hide can cancel springs that are still running.
     */
    private var scaleXAnimation: SpringAnimation? = null
    private var scaleYAnimation: SpringAnimation? = null

    init {
        adjustViewBounds = true
    }

    /**
     * The target scale is 1. Damping 0.4 is below 1, so the spring overshoots past 1 and bounces
     * before it settles; stiffness 200 sets its speed.
     */
    private fun getScaleForce(): SpringForce {
        return SpringForce(1f).also {
            it.dampingRatio = 0.4f
            it.stiffness = 200f
        }
    }

    /**
     * This is the second half of hideAnimated. It shrinks both scales to 0 over hideDuration with
     * an accelerating curve, handing endAction to the listener. If the view is not shown,
     * endAction runs at once.
     */
    private fun hideAnimatedInternal(endAction: ((WordImageView) -> Unit)?) {
        if (isShown) {
            // The springs are cancelled again in case a reveal started during the grow phase.
            scaleYAnimation?.cancel()
            scaleXAnimation?.cancel()
            val hideAnimation = AnimatorSet()
            hideAnimation.addListener(
                WordImageAnimationListener(
                    wordImageView = this, endAction = endAction
                )
            )
            hideAnimation.interpolator = AccelerateInterpolator()
            hideAnimation.duration = hideDuration
            hideAnimation.playTogether(
                listOf(
                    ObjectAnimator.ofFloat(this, SCALE_X, 0F),
                    ObjectAnimator.ofFloat(this, SCALE_Y, 0F)
                )
            )
            hideAnimation.start()
        } else {
            endAction?.invoke(this)
        }
    }

    /**
     * Grows to 1.2 over revealDuration, then shrinks away over hideDuration before endAction; when
     * not shown, endAction is called synchronously.
     */
    fun hideAnimated(endAction: ((WordImageView) -> Unit)?) {
        scaleXAnimation?.cancel()
        scaleYAnimation?.cancel()
        if (isShown) {
            val revealAnimation = AnimatorSet()
            revealAnimation.addListener(
                WordImageAnimationListener(
                    wordImageView = this,
                    endAction = { hideAnimatedInternal(endAction) }
                )
            )
            revealAnimation.interpolator = LinearInterpolator()
            revealAnimation.duration = revealDuration
            revealAnimation.playTogether(
                listOf(
                    ObjectAnimator.ofFloat(this, SCALE_X, 1.2f),
                    ObjectAnimator.ofFloat(this, SCALE_Y, 1.2f)
                )
            )
            revealAnimation.start()
        } else {
            endAction?.invoke(this)
        }
    }

    fun revealAnimated(endAction: ((WordImageView) -> Unit)?) {
        scaleXAnimation?.cancel()
        scaleYAnimation?.cancel()

        // Only the X spring carries the end listener, so endAction is tied to scaleX settling. The
        // Y spring runs alongside without a listener.
        scaleXAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X).also {
            it.spring = getScaleForce()
            it.addEndListener(
                WordImageSpringEndListener(
                    revealedView = this, endAction = endAction
                )
            )
        }

        scaleYAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y).also {
            it.spring = getScaleForce()
        }

        // A spring starts from the property's current value, so the size of the pop depends on the
        // scale at call time.
        scaleXAnimation!!.start()
        scaleYAnimation!!.start()
    }

    fun onAnimationFinished(endAction: ((WordImageView) -> Unit)?) {
        endAction?.invoke(this)
    }

    fun resetScale() {
        scaleX = 0f
        scaleY = 0f
        visibility = View.VISIBLE
    }

    companion object {
        /**
         * 1000 ms / 6 with Long division gives 166 ms. hideDuration below is 500 ms.
         */
        private val revealDuration = Duration.ofSeconds(1L).toMillis() / 6
        private val hideDuration = Duration.ofSeconds(1L).toMillis() / 2
    }
}
