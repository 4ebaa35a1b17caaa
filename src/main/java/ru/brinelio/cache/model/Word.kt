package ru.brinelio.cache.model

/**
 * One word of res/raw/words as Gson reads it; audio holds the word's access group.
 */
data class Word(
    val id: String,
    val wordWithStrokes: String,
    val audio: Long
)
