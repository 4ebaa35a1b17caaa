/*
 * defaultPosition can be reassigned, while currentPosition stays the same LetterPosition object
 * whose fields can still change; overlayBounds starts null.
 */
package ru.brinelio.model

class LetterTile(
        val character: Char,
        val soundPath: String,
        var defaultPosition: LetterPosition,
        val currentPosition: LetterPosition,
        val bounds: Bounds,
        val color: ColorModel,
        val index: Int
) {
    var overlayBounds: Bounds? = null
}
