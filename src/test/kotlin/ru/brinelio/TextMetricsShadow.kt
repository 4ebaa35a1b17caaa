/*
 * Replaces Paint's text measurement through Robolectric's shadow mechanism, so sizes depend only
 * on text size and character count; it applies only where the test configuration names it as a
 * shadow.
 */
package ru.brinelio

import android.graphics.Paint
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

/**
 * Robolectric's legacy graphics measure no glyphs; the board needs their sizes to lay letters out
 * and to hit them with a finger. Each glyph here is a box 0.6 of the text size wide and 0.7 high
 * on the baseline, under a line one text size high.
 */
@Implements(Paint::class)
class TextMetricsShadow : ShadowPaint() {

    @Implementation
    fun getTextBounds(text: String, start: Int, end: Int, bounds: Rect) {
        // Text size 40 and 3 characters give left 0, top -28, right 72, bottom 0; the character
        // count, not the glyphs, sets the width.
        bounds.set(0, -(textSize * 0.7f).toInt(), ((end - start) * textSize * 0.6f).toInt(), 0)
    }

    @Implementation
    fun getFontMetrics(metrics: Paint.FontMetrics?): Float {
        metrics?.apply { top = -textSize; ascent = -0.9f * textSize; descent = 0.2f * textSize; bottom = 0.25f * textSize }
        // The 1.15 line spacing is the 1.1 from ascent to descent plus 0.05; with null metrics
        // only the spacing is returned.
        return 1.15f * textSize
    }
}
