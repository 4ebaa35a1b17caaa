package ru.brinelio.game.board

import androidx.core.view.OneShotPreDrawListener
import ru.brinelio.bak.R
import ru.brinelio.widget.AnimationImageView
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.FireWorksView
import ru.brinelio.widget.SmasherView

internal class FireworksStartCallback(
    private val target: AnimationImageView,
    private val boardView: SmasherView,
    private val transition: TransitionRunnable
) : AnimationImageView.FireworksCallback {

    override fun onSuccess() {
        // Nothing runs unless isAdded holds; the fireworks view is looked up by id and may be absent.
        if (transition.fragment.isAdded) {
            transition.fragment.view?.findViewById<FireWorksView>(R.id.fireworks)?.play()

            // runs once, right before the smash view is drawn
            OneShotPreDrawListener.add(boardView, Runnable {
                // This lookup goes through transition.fragmentView, which is non-null, unlike
                // fragment.view above.
                val board = transition.fragmentView.findViewById<BoardLayout>(R.id.game_board_view)

                board?.moveSmashViewToStart()

                // The scales are read in the pre-draw pass, after layout, so they match the
                // measured smash view.
                transition.fragment.presenter.onBitmapScaleChanged(
                    boardView.bitmapScaleX,
                    boardView.bitmapScaleY
                )
            })
        }
    }

    override fun onError(throwable: Throwable?) {
    }
}
