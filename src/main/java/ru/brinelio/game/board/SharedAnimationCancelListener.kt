/*
 * Listens to a shared element transition only for cancellation, and then shows the board places of
 * the given ScoreView. Paired with SharedAnimationEndListener, so the places appear whether the
 * transition ends or is canceled.
 */
package ru.brinelio.game.board

import ru.brinelio.bak.R
import androidx.transition.Transition
import timber.log.Timber
import ru.brinelio.widget.BoardLayout

class SharedAnimationCancelListener(private val fragment: ScoreView) :
        Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
        Timber.d("shared animation canceled")
        // After onDestroyView the fragment has no view, and this does nothing.
        fragment.view?.let { it.findViewById<BoardLayout>(
                R.id.game_board_view)?.showPlaces() }
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

}
