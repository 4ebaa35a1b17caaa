package ru.brinelio.game.board

import b.q.M
import h.a.b_2
import ru.brinelio.ResourceIds
import ru.brinelio.widget.BoardLayout

class SharedAnimationCancelListener(private val fragment: ScoreView) :
        M.c_2 {
    override fun a(transition: M) {
    }

    override fun d(transition: M) {
        // Cancel gets the same showPlaces() call as the end path, so an interrupted transition
        // still shows the places.
        b_2.a("shared animation canceled")
        fragment.K()?.let { it.findViewById<BoardLayout>
                (ResourceIds.game_board_view)?.showPlaces() }
    }

    override fun c(transition: M) {
    }

    override fun b(transition: M) {
    }

    override fun e(transition: M) {
    }

}
