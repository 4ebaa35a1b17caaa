/*
 * Reads nothing from the SmasherView; draw always throws NullPointerException before touching the
 * canvas.
 */
package ru.brinelio.widget.overlay

import android.graphics.Canvas
import ru.brinelio.widget.SmasherView

class OverlayPainter {

    fun draw(smasher: SmasherView, canvas: Canvas?) {
        throw NullPointerException()
    }
}
