/*
 * Display callbacks the word list presenter uses for words, errors and the two curtain image
 * paths.
 */
package ru.brinelio.game.curtain

import com.arellomobile.mvp.MvpView
import ru.brinelio.view.WordLetterListModelView

interface WordsListView : MvpView {
    fun showWords(words: List<WordLetterListModelView>)
    fun showError(message: String?)

    fun showLeftCurtain(path: String)
    fun showRightCurtain(path: String)
}
