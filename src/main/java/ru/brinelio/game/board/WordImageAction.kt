/*
 * When called with a word image view, ignores the view and tells the presenter the image is
 * hidden.
 */
package ru.brinelio.game.board

import ru.brinelio.widget.WordImageView

internal class WordImageAction(private val fragment: ScoreView) : Function1<WordImageView, Unit> {

    override fun invoke(wiv: WordImageView) {
        fragment.presenter.onWordImageHidden()
    }
}
