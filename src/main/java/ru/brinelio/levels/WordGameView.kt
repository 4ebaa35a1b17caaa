package ru.brinelio.levels

import app.lifecycle.i

interface WordGameView : i {
    fun showGameFinished()
    /**
     * Toggled by the presenter whenever a next word is opened or arrives.
     */
    fun setNextEnabled(enabled: Boolean)
}
