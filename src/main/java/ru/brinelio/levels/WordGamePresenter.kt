/*
 * Runs the single word game screen. It watches the current word, closes the game once that word is
 * disabled, and handles back and next navigation through WordGameRouter. Assigning wordId replaces
 * the running observation. ScorePresenterImpl.Listener callbacks supply the next word and report
 * when the game is finished.
 */
package ru.brinelio.levels

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import ru.brinelio.model.Bounds
import ru.brinelio.model.Word
import ru.brinelio.domain.usecase.word.ObserveWordById
import ru.brinelio.presentation.BasePresenter
import ru.brinelio.view.WordNextModelView
import ru.brinelio.game.events.ScorePresenterImpl
import ru.brinelio.game.events.WordGameRouter

class WordGamePresenter @Inject constructor(
    private val router: WordGameRouter, private val observeWordById: ObserveWordById
) : BasePresenter<WordGameView>(), ScorePresenterImpl.Listener {

    /**
     * Setting a new id disposes the previous observer first, so only the latest word can close the
     * screen. Setting null only stops observing.
     */
    var wordId: String? = null
        set(value) {
            field = value

            wordByIdSubscriber?.dispose()

            value?.let {
                observeWordById.execute(
                        WordByIdSubscriber().also { wordByIdSubscriber = it },
                        ObserveWordById.Params.create(value)
                )

                connect(observeWordById)
            }
        }

    /**
     * Kept so the wordId setter can dispose it before subscribing again.
     */
    private var wordByIdSubscriber: WordByIdSubscriber? = null

    /**
     * Passed unchanged to the router when moving on to the next free word.
     */
    var excludedBounds: List<Bounds> = emptyList()

    private var nextWord: WordNextModelView? = null

    fun onBackClick() {
        router.close()
    }

    /**
     * A free next word is played here: wordId is updated, which restarts the observation, and the
     * next button is disabled. A non-free word goes to openWordGame instead, and with no next word
     * the screen closes.
     */
    fun onGoNextClick() {
        val nextWord = nextWord

        if (nextWord != null) {
            if (nextWord.isFree) {
                wordId = nextWord.id
                router.openNextWordGame(nextWord.id, excludedBounds)
                view.setNextEnabled(false)
            } else {
                router.openWordGame(nextWord)
            }

        } else {
            router.close()
        }
    }

    override fun onGameFinished() {
        view.showGameFinished()
    }

    override fun setNextWord(nextWord: WordNextModelView) {
        // A next word with the same id as the current word is ignored.
        if (nextWord.id != wordId) {
            this.nextWord = nextWord
            view.setNextEnabled(!nextWord.isFree)
        }
    }

    /**
     * Checks each emission of the observed word.
     */
    inner class WordByIdSubscriber : DisposableObserver<Word>() {
        override fun onComplete() {

        }

        // Leaves the game once the word is no longer available
        override fun onNext(word: Word) {
            if (!word.accessibility.enabled) {
                router.close()
            }
        }

        override fun onError(e: Throwable) {

        }
    }

}
