package ru.brinelio.model

/**
 * Two letters are equal only when both char and color match.
 */
data class Letter(
        val char: Char,
        val color: Int
)
