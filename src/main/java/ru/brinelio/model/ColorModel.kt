/*
 * Wraps a single Int color value in a data class.
 */
package ru.brinelio.model

data class ColorModel(
        val color: Int
)
