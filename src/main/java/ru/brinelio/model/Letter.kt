/*
 * Pairs one character with an Int color in a data class.
 */
package ru.brinelio.model

data class Letter(
        val character: Char,
        val color: Int
)
