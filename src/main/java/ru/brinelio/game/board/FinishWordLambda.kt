/*
 * Lets the presenter's word completion be passed where a no-argument lambda is expected.
 */
package ru.brinelio.game.board

internal class FinishWordLambda(private val fragment: ScoreView) : Function0<Unit> {

    override fun invoke() {
        finishWord()
    }

    fun finishWord() {
        fragment.presenter.finishWord()
    }
}
