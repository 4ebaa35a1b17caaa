/*
 * View contract for a word game item: letter and feedback sounds, horse setup from smash points,
 * completion, errors, and showing a game result for a word.
 */
package ru.brinelio.game.events

import com.arellomobile.mvp.MvpView
import ru.brinelio.model.LetterTile
import ru.brinelio.view.SmashPointsView
import ru.brinelio.view.WordGameModelView
import ru.brinelio.view.WordTextModelView

interface WordGameItemView : MvpView {
    fun playLetterSound(letter: LetterTile)
    fun stopLetterSound(letter: LetterTile)
    fun showError(message: String?)
    fun initHorse(points: SmashPointsView)
    fun playCompleteSound(word: WordTextModelView)

    fun showGameComplete()

    fun playLetterIncorrectSound()

    fun playLetterCorrectSound()

    fun showGameForWord(gameResult: WordGameModelView)
}
