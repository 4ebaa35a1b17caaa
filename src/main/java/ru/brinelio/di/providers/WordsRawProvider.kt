/*
 * Implements WordsSource by returning the raw resource id R.raw.words from rawResId.
 */
package ru.brinelio.di.providers

import ru.brinelio.bak.R
import ru.brinelio.cache.WordsSource

class WordsRawProvider internal constructor(): WordsSource {
    override val rawResId: Int
        get() {
            return R.raw.words
        }
}
