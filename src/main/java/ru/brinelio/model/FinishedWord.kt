/*
 * Carries the same fields as Word plus an isFinished flag, all read-only.
 */
package ru.brinelio.model

data class FinishedWord(
        val id: String,
        val text: String,
        val letters: List<Letter>,
        val accessibility: AccessibilityState,
        val isFinished: Boolean
)
