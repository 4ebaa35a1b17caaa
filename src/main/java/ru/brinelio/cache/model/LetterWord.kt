/*
 * A word's id, text, per-letter entries and numeric accessibility value.
 */
package ru.brinelio.cache.model

data class LetterWord(
    val id: String,
    val text: String,
    val letters: List<Letter>,
    val accessibility: Long
)
