/*
 * Immutable pair of a character and the ColorModel it is drawn with.
 */
package ru.brinelio.model

data class WordLetter(
    val character: Char,
    val color: ColorModel
)
