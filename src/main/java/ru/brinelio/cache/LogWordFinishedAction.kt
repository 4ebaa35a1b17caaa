/*
 * Debug-logs the word id of a finished word once saveFinishedWord has completed.
 */
package ru.brinelio.cache

import io.reactivex.functions.Action
import ru.brinelio.repository.entity.FinishedWordEntity
import timber.log.Timber

internal class LogWordFinishedAction(private val finishedWord: FinishedWordEntity): Action {

    override fun run() {
        Timber.d("word is finished ${finishedWord.wordId}")
    }
}
