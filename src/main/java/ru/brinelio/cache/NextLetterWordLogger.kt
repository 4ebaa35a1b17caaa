/*
 * Logs a word entity's id and text at debug level. A null word throws NullPointerException.
 */
package ru.brinelio.cache

import ru.brinelio.repository.entity.WordEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object NextLetterWordLogger : Consumer<WordEntity> {
    override fun accept(word: WordEntity?) {
        Timber.d("next letter word  ${word!!.id} ${word.text}")
    }
}
