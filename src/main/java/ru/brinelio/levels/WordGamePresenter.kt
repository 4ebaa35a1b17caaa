package ru.brinelio.levels

import e.a.g.b_2
import javax.inject.Inject
import ru.brinelio.model.Bounds
import ru.brinelio.domain.model.Word
import ru.brinelio.domain.usecase.word.ObserveWordById
import ru.brinelio.presentation.BasePresenter
import ru.brinelio.view.WordNextModelView
import ru.brinelio.presentation.wordgameitem.WordGameItemPresenter
import ru.brinelio.game.events.WordGameRouter

class WordGamePresenter @Inject constructor(
    private val router: WordGameRouter, private val observeWordById: ObserveWordById
) : BasePresenter<WordGameView>(), WordGameItemPresenter.GameFinishedListener {

    var wordId: String? = null
        set(value) {
            field = value

            // Drops the previous word's subscription first, so a stale word cannot close this
            // screen; this also runs when the id is set to null.
            observeWordById.dispose()

            value?.let {
                observeWordById.execute(
                        WordByIdSubscriber(),
                        ObserveWordById.Params.create(value)
                )

                connect(observeWordById)
            }
        }

    var excludedBounds: List<Bounds> = emptyList()

    private var nextWord: WordNextModelView? = null

    fun onBackClick() {
        router.close()
    }

    fun onGoNextClick() {
        val nextWord = nextWord

        if (nextWord != null) {
            if (nextWord.isFree) {
                // Setting wordId re-subscribes to the new word, and setNextWord then ignores a
                // next word equal to it.
                wordId = nextWord.id
                router.openNextWordGame(nextWord.id, excludedBounds)
                // Stays disabled until setNextWord supplies a word with a different id.
                view.setNextEnabled(false)
            } else {
                router.openWordGame(nextWord)
            }

        } else {
            // With no next word known, Next leaves the game.
            router.close()
        }
    }

    override fun onGameFinished() {
        view.showGameFinished()
    }

    override fun setNextWord(nextWord: WordNextModelView) {
        // A next word equal to the current one is ignored, so the previous nextWord is kept.
        if (nextWord.id != wordId) {
            this.nextWord = nextWord
            view.setNextEnabled(!nextWord.isFree)
        }
    }

    inner class WordByIdSubscriber : b_2<Word>() {
        override fun b() {

        }

        // Leaves the game once the word is no longer available
        override fun a(word: Word) {
            if (!word.accessibility.isAvailable) {
                router.close()
            }
        }

        override fun a(e: Throwable) {

        }
    }

}
