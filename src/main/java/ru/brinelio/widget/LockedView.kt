/*
 * Lock image that keeps its aspect ratio and is tilted 10 degrees left or right, with the
 * direction picked at random for each instance.
 */
package ru.brinelio.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ru.brinelio.bak.R
import kotlin.random.Random

class LockedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.locked)
        adjustViewBounds = true
        rotation =
            rotationSigns[random.nextInt(rotationSigns.size)] * 10f
    }

    companion object {
        private val rotationSigns = intArrayOf(-1, +1)
        private val angleIndexRange = (0..10)
        /**
         * One generator, seeded from the clock, is shared by every LockedView.
         */
        private val random = Random(System.currentTimeMillis())
    }
}
