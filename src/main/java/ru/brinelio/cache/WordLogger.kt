/*
 * Logs a cached word's id and text at debug level. A null word throws.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object WordLogger : Consumer<LetterWord> {

    override fun accept(word: LetterWord?) {
        Timber.d("word ${word!!.id} ${word.text} loaded")
    }
}
