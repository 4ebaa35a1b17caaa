/*
 * When the spring ends, whether it finished or was cancelled, hands the possibly null endAction to
 * the revealed view's onAnimationFinished.
 */
package ru.brinelio.widget

import androidx.dynamicanimation.animation.DynamicAnimation

class WordImageSpringEndListener(private val revealedView: WordImageView,
                                 private val endAction: ((WordImageView) -> Unit)?)
    : DynamicAnimation.OnAnimationEndListener {

    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        revealedView.onAnimationFinished(endAction)
    }
}
