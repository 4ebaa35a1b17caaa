/*
 * Stops the sound under the "key_smash" key when the watched animation is cancelled; the other
 * three animator events are ignored.
 */
package ru.brinelio.game.board

import android.animation.Animator

internal class SmashCancelListener(private val fragment: ScoreView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.soundPlayer.stopSound(fragment, "key_smash")
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
