/*
 * Dagger providers that read a ScoreView's arguments bundle with the two keys declared here and
 * expose the results as named bindings.
 */
package ru.brinelio.di

import android.graphics.Rect
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.brinelio.model.Bounds
import ru.brinelio.game.board.ScoreView
import ru.brinelio.geometry.toBounds

internal const val KEY_EXCLUDED_BOUNDS = "key_excluded_bounds"
internal const val KEY_WORD_ID = "key_word_id"

@Module
class FragmentArguments {

    /**
     * Entries that aren't Rect are dropped, and an absent array gives an empty list. A null
     * arguments bundle here, or a missing word id below, makes the !! assertions throw.
     */
    @Provides
    @Named("excluded_bounds")
    fun getExcludedBounds(fragment: ScoreView): List<Bounds> =
        fragment.arguments!!.getParcelableArray(KEY_EXCLUDED_BOUNDS)
            ?.mapNotNull { it as? Rect }
            ?.map { it.toBounds() }
            ?: listOf()

    @Provides
    @Named("word_id")
    fun getWordId(fragment: ScoreView): String = fragment.arguments!!.getString(KEY_WORD_ID)!!
}
