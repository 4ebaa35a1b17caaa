/*
 * Logs a fixed debug message; the list contents, and a null list, are ignored.
 */
package ru.brinelio.cache

import ru.brinelio.repository.entity.WordEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object WordListLogger : Consumer<List<WordEntity>> {
    override fun accept(words: List<WordEntity>?) {
        Timber.d("words loaded")
    }
}
