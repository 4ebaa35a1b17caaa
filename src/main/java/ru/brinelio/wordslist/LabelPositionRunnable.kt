package ru.brinelio.wordslist

import android.view.View
import ru.brinelio.widget.LetterView

internal class LabelPositionRunnable(private val view: View, private val holder: LetterView) : Runnable {

    override fun run() {
        // Centres the view on the letter's overlay; e.g. letter x 100, centerX 20, width 30 gives
        // x 105.
        view.x = holder.x + holder.letterModelView!!.overlayBounds.centerX - view.measuredWidth / 2f
        view.y = holder.y + holder.letterModelView!!.overlayBounds.centerY - view.measuredHeight / 2f
    }
}
