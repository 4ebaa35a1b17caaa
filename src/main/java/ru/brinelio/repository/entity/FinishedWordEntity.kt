/*
 * Records, for one word id string, whether that word is finished.
 */
package ru.brinelio.repository.entity

data class FinishedWordEntity(
    val wordId: String,
    val isFinished: Boolean
)
