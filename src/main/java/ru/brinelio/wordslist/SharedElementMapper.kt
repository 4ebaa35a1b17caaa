/*
 * Supplies the shared element for the fragment's exit transition: the letter layout of the row at
 * the activity's currentGamePosition in the words RecyclerView. If that row has no view holder, or
 * the map is null, the mapping is left as it is.
 */
package ru.brinelio.wordslist

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import ru.brinelio.bak.R
import ru.brinelio.view.game.GameActivity

class SharedElementMapper(private val fragment: WordsListFragment) : SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        val wordRecycler = fragment.view!!.findViewById<RecyclerView>(R.id.words_list)
        val currentPosition = (fragment.activity as GameActivity).currentGamePosition
        // Nothing to map when the selected word has no view holder
        val rowViewHolder = wordRecycler.findViewHolderForAdapterPosition(currentPosition)
        if (rowViewHolder?.itemView == null) return

        if (sharedElements != null) {
            val wordView = (rowViewHolder as WordsListAdapter.WordViewHolder).charsLayout
            // As a transition group the letters move as one element; the name "word" is set before
            // the layout is mapped to the first requested name, replacing any view already under
            // it.
            ViewGroupCompat.setTransitionGroup(wordView, true)
            ViewCompat.setTransitionName(wordView, "word")
            sharedElements.put(names!![0], wordView)
        }
    }
}
