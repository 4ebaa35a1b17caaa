/*
 * Listens to a shared element transition only for its end, and then shows the board places of the
 * given ScoreView. Paired with SharedAnimationCancelListener, so a canceled transition still shows
 * them.
 */
package ru.brinelio.game.board

import ru.brinelio.bak.R
import androidx.transition.Transition
import timber.log.Timber
import ru.brinelio.widget.BoardLayout

class SharedAnimationEndListener(private val fragment: ScoreView
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        Timber.d("shared animation ended")
        // Does nothing when the fragment's view is already gone.
        fragment.view?.let { it.findViewById<BoardLayout>(
                R.id.game_board_view)?.showPlaces() }
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

}
