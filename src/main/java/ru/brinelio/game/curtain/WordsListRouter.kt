/*
 * Navigation targets of the word list screen: settings, a word's game, or a locked word notice.
 */
package ru.brinelio.game.curtain

import ru.brinelio.view.WordLetterListModelView

interface WordsListRouter {
    fun openSettings()

    fun openWordGame(position: Int, wordId: String)
    fun showLockedWord(word: WordLetterListModelView)
}
