/*
 * Deferred task that asks the given layout manager to scroll the stored adapter position into
 * view.
 */
package ru.brinelio.wordslist

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
        private val layoutManager: RecyclerView.LayoutManager,
        private val position: Int
) : Runnable {

    override fun run() {
        layoutManager.scrollToPosition(position)
    }
}
