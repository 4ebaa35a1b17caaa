package ru.brinelio.presenters.board

import android.view.View
import androidx.core.app.q
import app.view.children.A
import app.view.children.y
import ru.brinelio.bak.R
import ru.brinelio.ResourceIds
import ru.brinelio.game.board.ScoreView
import ru.brinelio.widget.BoardLayout

/**
 * The board is handed over with the same arguments ScoreView passes when it sets up its own board;
 * keep the two in step.
 */
class WordGameSharedElementCallback(
        private val fragment: WordGameFragment
) : q() {
    override fun a(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        val page = fragment.r().a(R.id.game_container) as ScoreView?
        val board = page?.K()?.findViewById<BoardLayout>(ResourceIds.game_board_view)
        // Without a board on the current page, the inherited handling runs unchanged.
        if (board == null) {
            super.a(names, sharedElements)
        } else {
            sharedElements?.let {
                // Only the first name is used. A null or empty names list throws here.
                val sharedElementName: String = names!!.get(0)
                A.a(board, true)
                y.a(board, "word")
                it.put(sharedElementName, board)
            }
        }
    }

}
