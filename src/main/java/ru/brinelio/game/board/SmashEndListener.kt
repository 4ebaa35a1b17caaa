/*
 * Stops the sound under the "key_smash" key when the watched animation ends; the other events are
 * ignored. Android also calls onAnimationEnd after a cancel, so a cancel stops it too.
 */
package ru.brinelio.game.board

import android.animation.Animator

internal class SmashEndListener(private val fragment: ScoreView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.soundPlayer.stopSound(fragment, "key_smash")
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
