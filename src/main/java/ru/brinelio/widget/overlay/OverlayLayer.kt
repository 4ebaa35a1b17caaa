/*
 * Keeps no state; setItems stores no tiles, and both it and draw always throw
 * NullPointerException.
 */
package ru.brinelio.widget.overlay

import android.graphics.Canvas
import ru.brinelio.model.LetterTile

class OverlayLayer {

    fun setItems(items: List<LetterTile>) {
        throw NullPointerException()
    }

    fun draw(canvas: Canvas?) {
        throw NullPointerException()
    }
}
