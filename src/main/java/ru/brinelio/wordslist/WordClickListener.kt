package ru.brinelio.wordslist

import android.content.Context
import android.view.View
import ru.brinelio.view.WordLetterListModelView
import ru.brinelio.widget.LetterView

internal class WordClickListener(
    private val adapter: WordsListAdapter,
    private val context: Context,
    private val viewHolder: WordsListAdapter.WordViewHolder,
    private val word: WordLetterListModelView,
    private val previousLetter: LetterView?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Reports the row's current position, which moves without a rebind, and the bind-time
        // word; the clicked view itself is not passed on, and without a listener the click does
        // nothing.
        adapter.wordsListener?.onCharSelected(viewHolder.adapterPosition, word)
    }
}
