/*
 * Describes one word by string id, text, coloured letters and a Long accessibility value.
 */
package ru.brinelio.repository.entity

data class WordEntity(
    val id: String,
    val text: String,
    val letters: List<LetterEntity>,
    val accessibility: Long
)
