/*
 * Cached record of whether the word with wordId is finished.
 */
package ru.brinelio.cache.model

data class CachedFinishedWord(
    val wordId: String,
    val isFinished: Boolean
)
