package ru.brinelio.game.curtain

import app.lifecycle.i
import ru.brinelio.view.WordLetterListModelView

interface WordsListView : i {
    fun showWords(words: List<WordLetterListModelView>)
    /**
     * Shared by word loading and both curtain image loads.
     */
    fun showError(message: String)

    fun showLeftCurtain(path: String)
    fun showRightCurtain(path: String)
}
