/*
 * Data class, so equality and copy use all four constructor fields.
 */
package ru.brinelio.model

data class Word(
        val id: String,
        val text: String,
        val letters: List<Letter>,
        val accessibility: AccessibilityState
)
