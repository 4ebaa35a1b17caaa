/*
 * Compares WordLetterListModelView items for DiffUtil: equal ids mark the same item, and matching
 * isFinished and isFree flags mark unchanged content.
 */
package ru.brinelio.di.providers

import androidx.recyclerview.widget.DiffUtil
import ru.brinelio.view.WordLetterListModelView

class WordDiffCallback internal constructor(): DiffUtil.ItemCallback<WordLetterListModelView>() {

    override fun areContentsTheSame(oldItem: WordLetterListModelView, newItem: WordLetterListModelView): Boolean {
        // No other fields are compared, so a change in any other field alone is not reported as
        // changed content.
        return oldItem.isFinished == newItem.isFinished && oldItem.isFree == newItem.isFree
    }

    override fun areItemsTheSame(oldItem: WordLetterListModelView, newItem: WordLetterListModelView): Boolean {
        return oldItem.id == newItem.id
    }
}
