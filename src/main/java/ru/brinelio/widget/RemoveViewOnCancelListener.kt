/*
 * On animation cancel, this turns the board's touch interceptor back on and removes the smasher
 * view from the board. Its other callbacks do nothing.
 */
package ru.brinelio.widget

import android.animation.Animator

class RemoveViewOnCancelListener(
    private val boardLayout: BoardLayout,
    private val smasherView: SmasherView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        boardLayout.touchInterceptor.setEnabled(true)
        boardLayout.removeView(smasherView)
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
