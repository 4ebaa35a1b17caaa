/*
 * Plays the word-select sound, keyed by the fragment so onDestroy can stop it, then passes the
 * clicked position and word to the presenter.
 */
package ru.brinelio.wordslist

import ru.brinelio.view.WordLetterListModelView

class WordClickHandler(private val fragment: WordsListFragment) : WordsListAdapter.WordsListener {

    override fun onCharSelected(position: Int, word: WordLetterListModelView) {
        fragment.soundManager.getWordSelectId().let { fragment.soundPlayer.playSound(fragment, it, it) }
        fragment.presenter.onWordClick(position, word)
    }
}
