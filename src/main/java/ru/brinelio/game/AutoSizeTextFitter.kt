package ru.brinelio.game

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import timber.log.Timber
import ru.brinelio.bak.R
import ru.brinelio.model.Size
import ru.brinelio.layout2.TextMeasurer
import ru.brinelio.audio.FontProvider
import kotlin.math.roundToInt

class AutoSizeTextFitter(context: Context, typefaceProvider: FontProvider) : TextMeasurer {
    private val textSizes: IntArray
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.typeface = typefaceProvider.typeface
        val sizeMinSp = context.resources.getDimension(R.dimen.game_min_text_size).toInt()
        val sizeMaxSp = context.resources.getDimension(R.dimen.game_max_text_size).toInt()
        val sizeStepSp = context.resources.getDimension(R.dimen.game_text_step).toInt()
        // Sizes run in ascending order from min to max by step. For example, 10..30 step 5 gives
        // 10, 15, 20, 25, 30. The max is left out when it falls between steps, and a step of 0
        // throws.
        textSizes = (sizeMinSp..sizeMaxSp step sizeStepSp).toList().toIntArray()
    }

    override fun measureText(text: String, maxSize: Size): Float {
        // Padding is removed from both sides of the width only. For example, width 200 with
        // padding 10 leaves 180, while the height is kept whole.
        val textBounds = maxSize.run {
            RectF(
                0f,
                0f,
                (width - 2 * horizontalPadding).toFloat(),
                height.toFloat()
            )
        }
        return findTextSize(textBounds, text, textSizes).toFloat()
    }


    /**
     * Finds the largest text size in [textSizes] which fits the [containerBounds].
     *
     * @param containerBounds the bounds to fit text to
     * @param text the text to measure
     * @param textSizes all available text sizes for the [text]
     * @return if a suitable text size could be found returns it,
     * otherwise returns the smallest size from [textSizes]
     * @throws IllegalStateException if [textSizes] are empty
     */
    private fun findTextSize(
        containerBounds: RectF,
        text: CharSequence,
        textSizes: IntArray
    ): Int {
        var lo = 1
        var hi = textSizes.size - 1
        var finalSizeIndex = 0

        if (textSizes.isEmpty()) {
            throw IllegalStateException("No available text sizes to choose from.")
        }

        while (lo <= hi) {
            // The unsigned shift halves the sum without going negative, even if the addition
            // overflows.
            val mid = (lo + hi).ushr(1)
            val textSize: Int = textSizes[mid]
            if (fitsInBounds(textSize, containerBounds, text)) {
                finalSizeIndex = lo
                lo = mid + 1
            } else {
                hi = mid - 1
                finalSizeIndex = hi
            }
        }
        finalSizeIndex = textSizes[finalSizeIndex]
        Timber.d("font size for word $text is $finalSizeIndex")
        return finalSizeIndex
    }


    /**
     * check if [text] can fit in the [containerBounds] when the text is displayed with a font
     * [size].
     *
     * @param size the text size to measure text with
     * @param containerBounds the bounds to fit text to
     * @param text the text to measure
     * @return whether the text will fit in the container bounds or not
     */
    private fun fitsInBounds(
        size: Int,
        containerBounds: RectF,
        text: CharSequence
    ): Boolean {
        paint.textSize = size.toFloat()
        // StaticLayout.Builder exists only from API 23. Older versions use the deprecated
        // constructor with the same width.
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder
                .obtain(
                    text, 0, text.length, paint,
                    containerBounds.right.roundToInt()
                )
                .setMaxLines(1)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text,
                paint,
                containerBounds.right.roundToInt(),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
        }
        // Wrapping onto a second line means the text is too wide at this size.
        if (layout.lineCount > 1) {
            return false
        }
        val bounds = Rect()
        paint.getTextBounds(text.toString(), 0, text.length, bounds)
        val fm = paint.fontMetrics
        // fontMetrics.top is negative, so this shifts the baseline-relative bounds down into line
        // coordinates. For example, top -30 turns a bottom of 8 into 38, which is then compared
        // with the container height.
        bounds.top -= fm.top.toInt()
        bounds.bottom -= fm.top.toInt()
        if (bounds.bottom > containerBounds.bottom) {
            return false
        }
        // containerBounds.right holds the padded-away width, since the left edge is 0.
        if (bounds.right > containerBounds.right) {
            return false
        }

        return true
    }
}
