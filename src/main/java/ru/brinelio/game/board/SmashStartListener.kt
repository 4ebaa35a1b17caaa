/*
 * Starts the horses sound under the "key_smash" key, with the extra flag set to true, when the
 * watched animation starts. The same key lets the smash end and cancel listeners stop it.
 */
package ru.brinelio.game.board

import android.animation.Animator

internal class SmashStartListener(private val fragment: ScoreView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        fragment.soundPlayer.playSound(fragment, "key_smash", fragment.soundManager.getHorsesId(), true)
    }
}
