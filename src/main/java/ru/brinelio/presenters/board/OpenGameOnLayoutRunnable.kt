/*
 * Runs once the back button is about to be drawn, gathers the screen areas that the game must keep
 * clear, and opens the game with them.
 */
package ru.brinelio.presenters.board

import android.graphics.Rect
import android.view.View
import ru.brinelio.geometry.toBounds
import ru.brinelio.geometry.toRect

class OpenGameOnLayoutRunnable(private val view: View, private val fragment: WordGameFragment) : Runnable {

    override fun run() {
        // Position inside the parent, with translation, cut to whole pixels: an x of 12.7 gives a
        // left of 12.
        val left = view.x.toInt()
        val top = view.y.toInt()
        val rect = Rect(left, top, left + view.width, top + view.height)
        // Areas the game has to keep clear: display cutouts and the given view
        val cutouts = fragment.displayManager.getCutouts().map { it.toRect() }
        val excludedBounds = cutouts.toMutableList()
        excludedBounds.add(rect)
        // The presenter gets the same rectangles as Bounds.
        fragment.presenter.excludedBounds = excludedBounds.map { it.toBounds() }
        fragment.openGameScreen(excludedBounds)
    }
}
