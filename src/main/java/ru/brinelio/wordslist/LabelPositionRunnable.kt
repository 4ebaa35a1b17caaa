package ru.brinelio.wordslist

import android.view.View
import ru.brinelio.widget.LetterView

internal class LabelPositionRunnable(private val view: View, private val holder: LetterView) : Runnable {

    override fun run() {
        // Centres the view on the letter's ink; e.g. letter x 100, centerX 20, width 30 gives
        // x 105.
        view.x = holder.x + holder.charBounds.exactCenterX() - view.measuredWidth / 2f
        view.y = holder.y + holder.charBounds.exactCenterY() - view.measuredHeight / 2f
    }
}
