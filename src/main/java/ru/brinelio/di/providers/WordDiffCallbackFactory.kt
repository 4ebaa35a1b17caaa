/*
 * Each call to provideDiffCallback returns a new WordDiffCallback, typed as a
 * DiffUtil.ItemCallback for WordLetterListModelView.
 */
package ru.brinelio.di.providers

import androidx.recyclerview.widget.DiffUtil
import ru.brinelio.view.WordLetterListModelView

class WordDiffCallbackFactory {
    fun provideDiffCallback(): DiffUtil.ItemCallback<WordLetterListModelView> {
        return WordDiffCallback()
    }
}
