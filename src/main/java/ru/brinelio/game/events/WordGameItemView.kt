package ru.brinelio.game.events

import com.arellomobile.mvp.MvpView
import ru.brinelio.model.LetterTile
import ru.brinelio.view.SmashPointsView
import ru.brinelio.view.WordGameModelView
import ru.brinelio.view.WordTextModelView

interface WordGameItemView : MvpView {
    fun showWord(text: LetterTile)
    fun showWordUpdate(text: LetterTile)
    fun showImage(path: String?)
    fun showLetters(letters: SmashPointsView)
    fun showDialog(text: WordTextModelView)

    fun hideLoading()

    fun hideProgress()

    fun showNextWord()

    fun showGameResult(gameResult: WordGameModelView)
}
