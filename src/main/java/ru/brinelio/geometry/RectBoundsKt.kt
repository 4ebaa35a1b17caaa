/*
 * Converts between Android rectangles and the app's Bounds type by copying the left, top, right
 * and bottom edges unchanged.
 */
package ru.brinelio.geometry

import android.graphics.Rect
import android.graphics.RectF
import ru.brinelio.model.Bounds

fun Rect.toBounds(): Bounds = Bounds(left, top, right, bottom)

fun Bounds.toRectF(): RectF {
    return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

fun Bounds.toRect(): Rect = Rect(left, top, right, bottom)
