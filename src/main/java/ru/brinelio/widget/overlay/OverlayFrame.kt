/*
 * Holds no state; layout and draw each throw NullPointerException on every call, ignoring all
 * their arguments.
 */
package ru.brinelio.widget.overlay

import android.graphics.Canvas

class OverlayFrame {

    fun layout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        throw NullPointerException()
    }

    fun draw(canvas: Canvas?) {
        throw NullPointerException()
    }
}
