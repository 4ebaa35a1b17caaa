/*
 * Drives the word list screen. On first attach it requests scaled left and right curtain images
 * and the word layout, maps the results into view models for WordsListView, and turns clicks into
 * WordsListRouter calls. Each request reports back through its own inner observer, and every
 * observer sends its errors to the same showError. fontSize and size must be set before the first
 * view attach, because the layout request reads both.
 */
package ru.brinelio.game.curtain

import androidx.annotation.DrawableRes
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import ru.brinelio.model.Size
import ru.brinelio.model.WordLetterListModel
import ru.brinelio.interactor.imageresource.GetScaledImage
import ru.brinelio.usecase.word.LoadWordLayoutUseCase
import ru.brinelio.presentation.BasePresenter
import ru.brinelio.mapper.WordLetterListModelViewMapper
import ru.brinelio.view.WordLetterListModelView

class WordsListPresenter @Inject constructor(
        private val getWordsWithFinish: LoadWordLayoutUseCase,
        private val wordWithFinishedViewMapper: WordLetterListModelViewMapper,
        private val router: WordsListRouter,
        private val getScaledImage: GetScaledImage,
        @param:DrawableRes @field:DrawableRes private val leftCurtainResource: Int,
        @param:DrawableRes @field:DrawableRes private val rightCurtainResource: Int
) : BasePresenter<WordsListView>() {

    /**
     * Must be non-null by onFirstViewAttach, where the forced unwrap throws a NullPointerException
     * otherwise.
     */
    var fontSize: Float? = null
    /**
     * Read in onFirstViewAttach, so leaving it unset makes that call throw.
     */
    lateinit var size: Size

    /**
     * Both curtain requests are issued before the word layout request, and each request gets a new
     * observer instance.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getScaledImage.execute(
                GetScaledLeftCurtainSubscriber(),
                GetScaledImage.Params.create(leftCurtainResource)
        )

        getScaledImage.execute(
                GetScaledRightCurtainSubscriber(),
                GetScaledImage.Params.create(rightCurtainResource)
        )

        connect(getScaledImage)

        getWordsWithFinish.execute(
                WordsWithFinishSubscriber(), LoadWordLayoutUseCase.Params(fontSize!!, size)
        )

        connect(getWordsWithFinish)
    }

    fun onSettingsClick() {
        router.openSettings()
    }

    /**
     * A free word opens its game with its list position and id. Any other word is passed whole to
     * the router, which shows it as locked.
     */
    fun onWordClick(position: Int, word: WordLetterListModelView) {
        if (word.isFree) {
            router.openWordGame(position, word.id)
        } else {
            router.showLockedWord(word)
        }
    }

    /**
     * Maps every emitted list into view models of the same size and order, and passes the whole
     * list to showWords on each emission.
     */
    inner class WordsWithFinishSubscriber : DisposableObserver<List<WordLetterListModel>>() {
        override fun onNext(wordsWithFinished: List<WordLetterListModel>) {
            val viewWordsWithFinished = ArrayList<WordLetterListModelView>(wordsWithFinished.size)
            for (wordWithFinished in wordsWithFinished) {
                viewWordsWithFinished.add(wordWithFinishedViewMapper.map(wordWithFinished))
            }

            view.showWords(viewWordsWithFinished)
        }

        /**
         * localizedMessage can be null, and showError accepts a null message.
         */
        override fun onError(throwable: Throwable) {
            view.showError(throwable.localizedMessage)
        }

        override fun onComplete() {

        }

    }

    /**
     * Receives the file path of the scaled left curtain image and hands it to the view.
     */
    inner class GetScaledLeftCurtainSubscriber : DisposableSingleObserver<String>() {
        override fun onSuccess(path: String) {
            view.showLeftCurtain(path)
        }

        override fun onError(throwable: Throwable) {
            view.showError(throwable.localizedMessage)
        }
    }

    /**
     * Same flow as the left curtain observer, but for the right curtain resource.
     */
    inner class GetScaledRightCurtainSubscriber : DisposableSingleObserver<String>() {
        override fun onSuccess(path: String) {
            view.showRightCurtain(path)
        }

        override fun onError(throwable: Throwable) {
            view.showError(throwable.localizedMessage)
        }
    }

    companion object
}
