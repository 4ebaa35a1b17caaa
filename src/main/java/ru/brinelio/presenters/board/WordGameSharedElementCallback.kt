/*
 * Supplies the shared element when WordGameFragment's transition maps its elements. It takes the
 * ScoreView in R.id.game_container and puts that page's board under the first requested name. If
 * there is no such page, view or board, the default mapping runs.
 */
package ru.brinelio.presenters.board

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import ru.brinelio.bak.R
import ru.brinelio.game.board.ScoreView
import ru.brinelio.widget.BoardLayout

class WordGameSharedElementCallback(
        private val fragment: WordGameFragment
) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        val page = fragment.childFragmentManager.findFragmentById(R.id.game_container) as ScoreView?
        val board = page?.view?.findViewById<BoardLayout>(R.id.game_board_view)
        if (board == null) {
            super.onMapSharedElements(names, sharedElements)
        } else {
            sharedElements?.let {
                // names must be non-null and non-empty here, or this line throws.
                val sharedElementName: String = names!!.get(0)
                // These two settings repeat ScoreView.onViewCreated, so the board moves as one
                // view named "word" even if the view was recreated.
                ViewGroupCompat.setTransitionGroup(board, true)
                ViewCompat.setTransitionName(board, "word")
                it.put(sharedElementName, board)
            }
        }
    }

}
