package ru.brinelio.model

/**
 * Width and height go negative if right < left or bottom < top. Example: Bounds(10, 20, 50, 80)
 * has width 40 and height 60.
 */
data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun getHeight(): Int {
        return bottom - top
    }

    fun getWidth(): Int {
        return right - left
    }
}
