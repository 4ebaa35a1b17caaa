/*
 * Forwards letter drag events from a BoardLayout to the ScoreView's presenter, passing the model
 * attached to each letter view. An error notification instead plays the incorrect-letter sound
 * under the "debug" key.
 */
package ru.brinelio.game.board

import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterView

internal class BoardCallbacks(private val fragment: ScoreView) : BoardLayout.LetterDragListener {

    override fun notifyLetterMoved(letterView: LetterView) {
        // The !! throws if a letter view reaches here without a model attached.
        fragment.presenter.onLetterMoved(letterView.letterModelView!!)
    }

    override fun notifyLetterPlaced(letterView: LetterView) {
        fragment.presenter.onLetterPlaced(letterView.letterModelView!!)
    }

    override fun notifyLetterDropped(letterView: LetterView) {
        fragment.presenter.onLetterDropped(letterView.letterModelView!!)
    }

    override fun notifyDragged(letterView: LetterView) {
        fragment.presenter.onLetterDragged(letterView.letterModelView!!)
    }

    override fun notifyFinished() {
        fragment.presenter.onBoardFinished()
    }

    override fun notifyExceptionCalled() {
        fragment.soundPlayer.playSound(fragment, "debug", fragment.soundManager.getLetterIncorrectId())
    }
}
