/*
 * When invoked, resumes the given letter's sound, but only if sound is enabled on the ScoreView;
 * otherwise the call does nothing.
 */
package ru.brinelio.game.board

import ru.brinelio.model.LetterTile

internal class LetterCommitLambda(private val fragment: ScoreView, private val letter: LetterTile) : Function0<Unit> {

    override fun invoke() {
        commitLetter()
    }

    fun commitLetter() {
        if (fragment.isSoundEnabled) {
            fragment.soundPlayer.resumeSound(fragment, letter)
        }
    }
}
