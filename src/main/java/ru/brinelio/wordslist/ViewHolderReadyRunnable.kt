/*
 * Reports a bound row's layout to the adapter's holder listener, if one is set; the cast throws
 * unless the view is a FrameLayout.
 */
package ru.brinelio.wordslist

import android.view.View
import android.widget.FrameLayout

internal class ViewHolderReadyRunnable(
    private val view: View,
    private val adapter: WordsListAdapter,
    private val position: Int
) : Runnable {

    override fun run() {
        adapter.viewHolderListener?.onViewHolderReady(view as FrameLayout, position)
    }
}
