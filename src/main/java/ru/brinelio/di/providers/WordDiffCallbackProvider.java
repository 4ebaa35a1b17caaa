/*
 * A static helper that cannot be instantiated: provide passes the call straight to the module's
 * provideDiffCallback and returns its item callback unchanged.
 */
package ru.brinelio.di.providers;

import androidx.recyclerview.widget.DiffUtil;
import ru.brinelio.view.WordLetterListModelView;

/**
 * Hands out the words list's diff callback from its module.
 */
public final class WordDiffCallbackProvider {
    private WordDiffCallbackProvider() {
    }

    public static DiffUtil.ItemCallback<WordLetterListModelView> provide(WordDiffCallbackFactory module) {
        return module.provideDiffCallback();
    }
}
