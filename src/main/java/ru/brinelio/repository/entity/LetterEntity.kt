/*
 * Pairs one character with the Int colour value it carries.
 */
package ru.brinelio.repository.entity

data class LetterEntity(
    val letter: Char,
    val color: Int
)
