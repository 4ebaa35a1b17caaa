/*
 * Runs four use cases and routes their results to the view or to the listener. onFirstViewAttach
 * starts loading the board and the next word. A bitmap scale change later loads the horse's
 * points, and finishWord marks the word done. The view's callbacks drive the rest: letter events
 * switch sounds, onBoardFinished plays the word's sound, and onWordImageHidden ends the game. Each
 * use case is passed to connect right after execute, and every subscriber sends its errors to
 * view.showError.
 */
package ru.brinelio.game.events

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import ru.brinelio.domain.usecase.sound.LetterSoundSource
import ru.brinelio.domain.usecase.word.GameProgress
import ru.brinelio.domain.usecase.word.WordSource
import ru.brinelio.mapper.SmashPointsViewMapper
import ru.brinelio.mapper.WordGameModelViewMapper
import ru.brinelio.mapper.WordNextModelViewMapper
import ru.brinelio.model.Bounds
import ru.brinelio.model.LetterTile
import ru.brinelio.model.PointMap
import ru.brinelio.model.Size
import ru.brinelio.model.Word
import ru.brinelio.model.WordGameModel
import ru.brinelio.presentation.BasePresenter
import ru.brinelio.usecase.word.LoadWordGameUseCase
import ru.brinelio.view.WordNextModelView
import ru.brinelio.view.WordTextModelView

/**
 * The board of one word: lays out its letters, lets the horse scatter them, plays the letter
 * sounds while the child drags them back, and once every letter stands in its slot shows the word,
 * marks it finished and tells the listener.
 */
class ScorePresenterImpl(
    private val loadWordGame: LoadWordGameUseCase,
    private val wordSource: WordSource,
    private val wordGameModelViewMapper: WordGameModelViewMapper,
    private val wordNextModelViewMapper: WordNextModelViewMapper,
    private val letterSoundSource: LetterSoundSource,
    private val smashPointsViewMapper: SmashPointsViewMapper,
    private val gameProgress: GameProgress,
    private val listener: Listener,
    private val wordId: String,
    private val size: Size,
    private val excludedBounds: List<Bounds>
) : BasePresenter<WordGameItemView>() {

    /**
     * The word screen around the board: told which word comes next and when this one is done.
     */
    interface Listener {
        /**
         * Called from onWordImageHidden, right after the view shows the game-complete screen.
         */
        fun onGameFinished()
        /**
         * Called once for each word the next-word stream emits.
         */
        fun setNextWord(nextWord: WordNextModelView)
    }

    /**
     * Null until the first board arrives, then set once. While it is null, onBoardFinished plays
     * nothing.
     */
    private var word: WordTextModelView? = null

    /**
     * Moxy calls this only for the first view, so a view that reattaches does not reload. Both
     * loads start here, and nothing orders one after the other.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadWordGame.execute(WordGameSubscriber(), LoadWordGameUseCase.Params(wordId, size, excludedBounds))
        connect(loadWordGame)
        wordSource.execute(NextWordSubscriber(), WordSource.Params(wordId))
        connect(wordSource)
    }

    /**
     * The horse's frames are drawn at these scales; its points are loaded for them and it runs.
     */
    fun onBitmapScaleChanged(scaleX: Float, scaleY: Float) {
        // Each call starts another load for the given scales. Every success sets up the view's
        // horse again with the newly mapped points.
        letterSoundSource.execute(SmashPointsSubscriber(), LetterSoundSource.Params(SMASHER_NAME, scaleX, scaleY))
        connect(letterSoundSource)
    }

    /**
     * Starts the dragged letter's sound. Each of the three drop outcomes below stops it again.
     */
    fun onLetterDragged(letter: LetterTile) {
        view.playLetterSound(letter)
    }

    /**
     * The letter snapped into the slot of its own character.
     */
    fun onLetterPlaced(letter: LetterTile) {
        // The letter's own sound is stopped before the success sound starts, so the two are not
        // heard together.
        view.stopLetterSound(letter)
        view.playLetterCorrectSound()
    }

    /**
     * The letter was pushed off a slot of another character.
     */
    fun onLetterMoved(letter: LetterTile) {
        view.stopLetterSound(letter)
        view.playLetterIncorrectSound()
    }

    /**
     * The letter was dropped away from every slot.
     */
    fun onLetterDropped(letter: LetterTile) {
        // A plain drop plays no sound of its own; it only stops the drag sound.
        view.stopLetterSound(letter)
    }

    fun onBoardFinished() {
        // Does nothing if the board has not loaded yet.
        word?.let { view.playCompleteSound(it) }
    }

    /**
     * The word's sound has started: the word counts as finished.
     */
    fun finishWord() {
        // The Completable's result only matters on failure, because FinishedSubscriber does
        // nothing on success.
        gameProgress.execute(FinishedSubscriber(), GameProgress.Params(wordId))
        connect(gameProgress)
    }

    fun onWordImageHidden() {
        view.showGameComplete()
        listener.onGameFinished()
    }

    inner class WordGameSubscriber : DisposableObserver<WordGameModel>() {
        override fun onNext(game: WordGameModel) {
            // The board is laid out once; later access changes of the word do not rebuild it.
            if (word == null) {
                val gameView = wordGameModelViewMapper.map(game)
                word = gameView.wordTextModelView
                view.showGameForWord(gameView)
            }
        }

        override fun onError(e: Throwable) {
            // getLocalizedMessage can be null, and that null goes to the view unchanged.
            view.showError(e.localizedMessage)
        }

        /**
         * Completion needs no action; the board already shown stays as it is.
         */
        override fun onComplete() {
        }
    }

    inner class NextWordSubscriber : DisposableObserver<Word>() {
        override fun onNext(nextWord: Word) {
            listener.setNextWord(wordNextModelViewMapper.map(nextWord))
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }

        override fun onComplete() {
        }
    }

    inner class SmashPointsSubscriber : DisposableSingleObserver<PointMap>() {
        override fun onSuccess(points: PointMap) {
            view.initHorse(smashPointsViewMapper.map(points))
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    inner class FinishedSubscriber : DisposableCompletableObserver() {
        /**
         * Nothing to show on success.
         */
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            view.showError(e.localizedMessage)
        }
    }

    companion object {
        /** The raw resource with the horse's points for each frame of its run. */
        private const val SMASHER_NAME = "horse_points"
    }
}
