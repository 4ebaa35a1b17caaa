package ru.brinelio.widget

internal class ClearStateRunnable(private val controller: LetterController) : Runnable {

    /**
     * Zeroes the counter and both times together, so none keeps an old value.
     */
    override fun run() {
        controller.counter = 0
        controller.startTime = 0L
        controller.lastTime = 0L
    }
}
