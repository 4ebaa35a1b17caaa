/*
 * One character paired with an integer colour value.
 */
package ru.brinelio.cache.model

data class Letter(
    val char: Char,
    val color: Int
)
