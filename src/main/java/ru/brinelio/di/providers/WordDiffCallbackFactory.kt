package ru.brinelio.di.providers

import androidx.recyclerview.widget.t
import ru.brinelio.view.WordLetterListModelView

class WordDiffCallbackFactory {
    /**
     * Each call returns a new WordDiffCallback, which holds no state.
     */
    fun provideDiffCallback(): t.c_2<WordLetterListModelView> {
        return WordDiffCallback()
    }
}
