/*
 * Rectangle given by its edges; width and height are recomputed on each read, so Bounds(0, 10, 30,
 * 50) gives width 30 and height 40.
 */
package ru.brinelio.model

data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val height: Int get() {
        return bottom - top
    }

    val width: Int get() {
        return right - left
    }
}
