/*
 * Resets the controller's tap count and both tap timestamps to zero when run.
 */
package ru.brinelio.widget

internal class ClearStateRunnable(private val controller: LetterDragController) : Runnable {

    override fun run() {
        controller.tapCount = 0
        controller.tapStartTime = 0L
        controller.lastTapTime = 0L
    }
}
