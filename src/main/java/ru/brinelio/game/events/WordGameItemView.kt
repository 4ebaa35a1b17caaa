package ru.brinelio.game.events

import app.lifecycle.i
import ru.brinelio.model.LetterTile
import ru.brinelio.view.SmashPointsView
import ru.brinelio.view.WordGameModelView
import ru.brinelio.view.WordTextModelView

interface WordGameItemView : i {
    fun showWord(text: LetterTile)
    fun showWordUpdate(text: LetterTile)
    fun showImage(path: String)
    fun showLetters(letters: SmashPointsView)
    fun showDialog(text: WordTextModelView)

    fun hideLoading()

    fun hideProgress()

    fun showNextWord()

    fun showGameResult(gameResult: WordGameModelView)
}
