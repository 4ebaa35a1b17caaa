/*
 * Shows words in a RecyclerView by building one LetterView per letter at its stored position
 * inside each row, with a lock over the last letter of words that are not free. ListAdapter keeps
 * the list and diffs updates with the given callback. Events leave only through the two optional
 * listeners: each letter click reports its word, and a one-shot pre-draw callback reports each row
 * once it is laid out.
 */
package ru.brinelio.wordslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brinelio.bak.R
import ru.brinelio.view.WordLetterListModelView
import ru.brinelio.audio.FontProvider
import ru.brinelio.widget.LetterView
import ru.brinelio.widget.LockedView

class WordsListAdapter(
    typefaceProvider: FontProvider,
    diffCallback: DiffUtil.ItemCallback<WordLetterListModelView>
) : ListAdapter<WordLetterListModelView, WordsListAdapter.WordViewHolder>(diffCallback) {

    inner class WordViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val charsLayout: ViewGroup = view.findViewById(R.id.chars_layout)

    }

    /**
     * Both listeners may stay null; the matching events are then dropped.
     */
    var wordsListener: WordsListener? = null

    var viewHolderListener: ViewHolderListener? = null

    /**
     * The typeface is read once, when the adapter is built, and reused for every letter.
     */
    private val typeface = typefaceProvider.typeface

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val word = currentList[position]

        // Rows are recycled, so letters and locks from an earlier bind are cleared before new ones
        // are added.
        holder.charsLayout.removeAllViews()

        val ctx = holder.itemView.context

        val lp = holder.charsLayout.layoutParams
        // Row height comes from the word's stored size, so rows can differ in height.
        lp.height = word.size.height
        holder.charsLayout.layoutParams = lp

        var lastLetter: LetterView? = null

        for (letterModelView in word.letters) {
            val letter = LetterView(ctx)
            letter.setTypeface(typeface)
            letter.letterModelView = letterModelView

            holder.charsLayout.addView(
                letter,
                letterModelView.defaultPosition.width,
                letterModelView.defaultPosition.height
            )

            letter.x = letterModelView.defaultPosition.x.toFloat()
            letter.y = letterModelView.defaultPosition.y.toFloat()

            // Finished words lose the shadow and are dimmed to 70% opacity.
            letter.hasShadow = !word.isFinished
            letter.alpha = if (word.isFinished) 0.7f else 1f

            // Each letter's click reports the whole word and the row's position at click time.
            letter.setOnClickListener(WordClickListener(this, ctx, holder, word, lastLetter))

           lastLetter = letter
        }

        // the lock is placed over the last letter of a word that is not free
        if (!word.isFree && lastLetter != null) {
            val lockView = LockedView(ctx)

            holder.charsLayout.addView(lockView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // выравниваем положение
            OneShotPreDrawListener.add(lockView, LabelPositionRunnable(lockView, lastLetter))
        }

        // The position is captured at bind time; if items move before the draw, the listener still
        // gets this value.
        OneShotPreDrawListener.add(holder.charsLayout, ViewHolderReadyRunnable(holder.charsLayout, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.words_list_item, parent, false)

        return WordViewHolder(view)
    }

    interface WordsListener {
        fun onCharSelected(position: Int, word: WordLetterListModelView)
    }

    interface ViewHolderListener {
        fun onViewHolderReady(wordView: ViewGroup, position: Int)
    }

    companion object
}
