package ru.brinelio.game.board

import b.q.M
import h.a.b_2
import ru.brinelio.ResourceIds
import ru.brinelio.widget.BoardLayout

class SharedAnimationEndListener(private val fragment: ScoreView
) : M.c_2 {
    override fun a(transition: M) {
    }

    override fun d(transition: M) {
    }

    /**
     * Mirrors SharedAnimationCancelListener, so the board places appear however the shared
     * transition finishes.
     */
    override fun c(transition: M) {
        b_2.a("shared animation ended")
        fragment.K()?.let { it.findViewById<BoardLayout>
                (ResourceIds.game_board_view)?.showPlaces() }
    }

    override fun b(transition: M) {
    }

    override fun e(transition: M) {
    }

}
