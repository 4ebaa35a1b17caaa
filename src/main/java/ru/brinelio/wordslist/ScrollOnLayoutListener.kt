/*
 * Scrolls the words list once, on its first layout change, to the word at the activity's
 * currentGamePosition; a position of -1 means no word is chosen and nothing scrolls.
 */
package ru.brinelio.wordslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.brinelio.view.game.GameActivity

class ScrollOnLayoutListener(
        private val recyclerView: RecyclerView,
        private val fragment: WordsListFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed before anything else so the check runs only on the first layout after
        // registration.
        recyclerView.removeOnLayoutChangeListener(this)
        val currentPosition = (fragment.activity as GameActivity).currentGamePosition
        if (currentPosition != -1) {
            val layoutManager = recyclerView.layoutManager!!
            val targetView = layoutManager.findViewByPosition(currentPosition)
            // Scrolls when the row has no laid-out view yet or when the layout manager reports it
            // at least partly visible.
            if (targetView == null || layoutManager.isViewPartiallyVisible(targetView, false, true)) {
                // The scroll is posted so it runs after the current layout pass
                recyclerView.post(ScrollToPositionRunnable(layoutManager, currentPosition))
            }
        }
    }
}
