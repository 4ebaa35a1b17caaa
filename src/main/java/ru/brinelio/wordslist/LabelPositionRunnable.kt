package ru.brinelio.wordslist

import android.view.View
import ru.brinelio.widget.LetterView

internal class LabelPositionRunnable(private val view: View, private val letterView: LetterView) : Runnable {

    override fun run() {
        // Centres the view on the letter's ink; e.g. letter x 100, centerX 20, width 30 gives
        // x 105.
        view.x = letterView.x + letterView.charBounds.exactCenterX() - view.measuredWidth / 2f
        view.y = letterView.y + letterView.charBounds.exactCenterY() - view.measuredHeight / 2f
    }
}
