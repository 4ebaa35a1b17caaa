/*
 * Starts the board's entry animation, then adds fireworks callbacks to the smash view if one
 * exists. A true "key_is_transition" argument animates the transition, notifies the ScoreView and
 * releases the parent's postponed enter transition; otherwise the board animates from the previous
 * word.
 */
package ru.brinelio.game.board

import android.view.View
import ru.brinelio.view.WordGameModelView
import ru.brinelio.widget.BoardLayout
import timber.log.Timber

internal class TransitionRunnable(
    private val view: View,
    private val board: BoardLayout,
    val fragmentView: View,
    val fragment: ScoreView,
    private val gameResult: WordGameModelView
) : Runnable {

    override fun run() {
        // The !! and the cast throw if arguments are missing or the value is absent or not a
        // Boolean.
        if (fragment.arguments!!.get("key_is_transition") as Boolean) {
            board.animateTransition()
            fragment.onTransitionStarted()

            fragment.parentFragment?.startPostponedEnterTransition()
        } else {
            Timber.d("from previous word animation")

            board.animateFromPreviousWord()
        }

        val smashView = board.getSmashView()
        smashView?.let {
            smashView.addCallback(FireworksStartCallback(smashView, smashView, this@TransitionRunnable))
            smashView.addCallback(FireworksErrorCallback(smashView))
        }
    }
}
