/*
 * Chooses a color for a letter, given the colors already used before it.
 */
package ru.brinelio.cache

interface LetterColorManager {

    fun pickColor(letter: Char, usedColors: List<Int>): Int
}
