/*
 * Every field is a var, so position, size, text size and angle can change after creation.
 */
package ru.brinelio.model

data class LetterPosition(
        var x: Int,
        var y: Int,
        var width: Int,
        var height: Int,
        var textSize: Float,
        var angle: Float
)
