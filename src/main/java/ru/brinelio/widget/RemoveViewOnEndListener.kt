/*
 * On animation end, this re-enables the board's touch interceptor and removes the smasher view.
 * Android reports end after a cancel too, so this also runs on cancellation.
 */
package ru.brinelio.widget

import android.animation.Animator

class RemoveViewOnEndListener(
    private val boardLayout: BoardLayout,
    private val smasherView: SmasherView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        boardLayout.touchInterceptor.setEnabled(true)
        boardLayout.removeView(smasherView)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
