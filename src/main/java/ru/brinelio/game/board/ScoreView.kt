package ru.brinelio.game.board

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.children.A
import app.view.children.r
import app.view.children.y
import b.q.M
import app.lifecycle.d_2
import h.a.b_2
import org.threeten.bp.a_2
import ru.brinelio.ResourceIds
import ru.brinelio.audio.SoundManager
import ru.brinelio.audio.SoundPlayer
import ru.brinelio.bak.R
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.model.LetterTile
import ru.brinelio.getAppComponent
import ru.brinelio.game.events.ScorePresenterImpl
import ru.brinelio.game.events.WordGameItemView
import ru.brinelio.view.SmashPointsView
import ru.brinelio.view.WordGameModelView
import ru.brinelio.view.WordTextModelView
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.FireWorksView
import ru.brinelio.widget.WordImageView
import kotlin.math.min

/**
 * Page for one word item. It plays letter, word and effect sounds, sizes the board and image, and
 * runs the completion fireworks.
 */
class ScoreView : d_2(), WordGameItemView {

    lateinit var soundManager: SoundManager
    lateinit var soundPlayer: SoundPlayer
    lateinit var displayManager: DisplayInfo
    lateinit var presenter: ScorePresenterImpl

    /**
     * Set to true in aa() and back to false in ba(); only this class changes it.
     */
    var letterSoundsPaused = false
        private set

    companion object {
        /**
         * Delay before the word image runnable is posted in showDialog.
         */
        private val shortDelayMillis = a_2.a(1L).a()
        val longDelayMillis = a_2.a(2L).a()

        /**
         * These bundle keys are the contract for reading the values back, so renaming one here
         * alone drops that value. isTransition defaults to false.
         */
        fun newInstance(
                wordId: String,
                excludedBounds: List<Rect>,
                isTransition: Boolean = false
        ): ScoreView {
            val fragment = ScoreView()
            val args = Bundle()
            args.putString("key_word_id", wordId)
            args.putParcelableArray(
                    "key_excluded_bounds", excludedBounds.toTypedArray()
            )
            args.putBoolean("key_is_transition", isTransition)
            fragment.m(args)
            return fragment
        }
    }

    override fun a(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater
                .inflate(R.layout.word_game_item_fragment, container, false)
        return view
    }

    override fun a(view: View, savedInstanceState: Bundle?) {
        super.a(view, savedInstanceState)
        A.a(view.findViewById(ResourceIds.game_board_view), true)
        // Uses the same arguments as WordGameSharedElementCallback for the board; change both
        // together.
        y.a(
                view.findViewById(ResourceIds.game_board_view), "word"
        )
        // Y() removes the listeners added here before the inherited teardown runs.
        view.findViewById<BoardLayout>(
                ResourceIds.game_board_view)?.addLetterDragListener(
                BoardCallbacks(
                        this
                )
        )
        getAppComponent().inject(view.findViewById<BoardLayout>(ResourceIds.game_board_view))
    }

    override fun Y() {
        K()?.apply {
            findViewById<BoardLayout>(
                    ResourceIds.game_board_view
            )?.removeLetterDragListeners()
        }
        super.Y()
    }

    /**
     * The fireworks are stopped only while their animatable is running.
     */
    override fun aa() {
        letterSoundsPaused = true
        soundPlayer.resumeSounds(this)
        K()?.findViewById<FireWorksView>(
                ResourceIds.fireworks)?.animatable?.let {
            if (it.isRunning) {
                stopGameCompleteAnimation()
            }
        }
        super.aa()
    }

    override fun ba() {
        super.ba()
        letterSoundsPaused = false
        soundPlayer.stopSounds(this)
    }

    override fun showGameResult(gameResult: WordGameModelView) {
        K()?.let { fragmentView ->
            fragmentView.findViewById<BoardLayout>(
                    ResourceIds.game_board_view)?.let { board ->
                board.addLetters(gameResult.letterModelViews)
                // The last child is taken as the newest letter. With no children, getChildAt
                // returns null and nothing is scheduled.
                val lastLetterView = board.getChildAt(board.childCount - 1)
                lastLetterView?.let {
                    r.a(
                            it, TransitionRunnable(
                            it, board,
                            fragmentView, this,
                            gameResult
                    )
                    )
                }
            }

            fragmentView.findViewById<WordImageView>(
                    ResourceIds.word_image)?.layoutParams?.let {
                // Measured sizes are 0 before the first layout pass, which gives a 0×0 image. For
                // example, 1080×1920 gives min 1080 × 3 / 4 = 810.
                val decorView = fragmentView.measuredWidth
                val decorViewheight = fragmentView.measuredHeight
                // The word image is a square of three quarters of the shorter side
                val smallerSide = min(decorView, decorViewheight) * 3 / 4
                it.height = smallerSide
                it.width = smallerSide
                fragmentView.findViewById<WordImageView>(
                        ResourceIds.word_image
                ).requestLayout()
            }


            fragmentView.findViewById<WordImageView>(
                    ResourceIds.word_image
            )?.let {
                val pathText = gameResult.wordTextModelView.imagePath
                // getIdentifier returns 0 when no drawable has that name. s() must be non-null
                // here, or this throws.
                it.setImageResource(
                        D().getIdentifier(pathText, "drawable",
                                s()!!.applicationContext.packageName
                        )
                )
            }
        }
    }

    override fun showWord(wordModel: LetterTile) {
        soundPlayer.playSound(
                this, wordModel, wordModel.soundPath,
                true,
                onCompleteListener =
                LetterCommitListener(this, wordModel)
        )
    }

    override fun showWordUpdate(wordModel: LetterTile) {
        soundPlayer.stopSound(this, wordModel)
    }

    fun providePresenter(): ScorePresenterImpl {
        return presenter
    }

    override fun hideProgress() {
        playExtraSoundPlayer(
                soundManager.getProgressSoundResId()
        )
    }

    override fun showImage(error: String?) {
        b_2.b(error ?: "some error")
    }

    override fun showDialog(wordModel: WordTextModelView) {
        // Letter sounds and any earlier word sound are stopped first so the word sound does not
        // play over them.
        releaseLetterSoundPlayers()
        releaseWordSoundPlayer()
        soundPlayer.playSound(
                this,
                wordModel,
                wordModel.soundPath,
                onStartListener =
                WordSoundStartListener(this)
        )
        K()?.let {
            it.findViewById<WordImageView>(ResourceIds.word_image)?.let {
                // The scale is reset before the image runnable is queued shortDelayMillis later.
                it.resetScale()
                it.postDelayed(
                        WordImageRunnable(
                                it,
                                this
                        ), shortDelayMillis
                )
            }
        }
    }

    /**
     * Every path ends in showPlaces(): after the shared transition ends or is canceled, or at once
     * when there is none.
     */
    private fun addAnimationEndListener() {
        val callbackdecor = B()
        val transition = callbackdecor?.G() as M?
        if (transition != null) {
            val listener = SharedAnimationEndListener(this)
            transition.a(listener)
            transition.a(SharedAnimationCancelListener(this))
        } else {
            b_2.a("no shared animation called")
            K()?.findViewById<BoardLayout>(
                    ResourceIds.game_board_view)?.showPlaces()
        }
    }

    override fun hideLoading() {
        // This shares the "key_complete" key with the next call, so a repeat stops the earlier
        // completion sound before playing again.
        releaseCompleteSound()
        soundPlayer.playSound(this, "key_complete",
                soundManager.getCompleteSoundPath(),
                volume = 0.3f
        )
        K()?.findViewById<FireWorksView>(ResourceIds.fireworks)?.let {
            it.setAnimationCallback(FireworksCallback(it))
        }
    }

    private fun releaseCompleteSound() {
        soundPlayer.stopSound(this, "key_complete")
    }

    private fun hideWordImage() {
        K()?.findViewById<WordImageView>(
                ResourceIds.word_image)?.revealAnimated(
                WordImageAction(
                        this
                )
        )
    }

    fun stopGameCompleteAnimation() {
        K()?.apply {
            findViewById<FireWorksView>(ResourceIds.fireworks)?.
                    stopFireWorks()
        }
    }

    private fun releaseLetterSoundPlayers() {
        // Stops every sound keyed by the LetterTile class, not just a single tile.
        soundPlayer.stopSound(this, LetterTile::class)
    }

    private fun releaseWordSoundPlayer() {
        soundPlayer.stopSound(
                this,
                "key_word"
        )
    }

    override fun showNextWord() {
        playExtraSoundPlayer(
                soundManager.getNextWordSoundResId()
        )
    }

    private fun playExtraSoundPlayer(soundResId: Int, isLooping: Boolean = false) {
        // The resource id serves as both key and source, so extra sounds are told apart only by
        // id.
        soundPlayer.playSound(
                this, soundResId, soundResId,
                isLooping
        )
    }

    /**
     * Clears the image and pauses sounds before the inherited call.
     */
    override fun W() {
        K()?.findViewById<WordImageView>(
                ResourceIds.word_image)?.setImageResource(0)
        soundPlayer.pauseSounds(this)
        super.W()
    }

    override fun showLetters(letter: SmashPointsView) {
        K()?.findViewById<BoardLayout>(
                ResourceIds.game_board_view
        )?.let { it.smashView }?.setPoints(letter.points)

        // Three new listeners are added to the smash animation on every call before it starts.
        K()?.findViewById<BoardLayout>(
                ResourceIds.game_board_view
        )?.let { it.smashAnimation() }?.run {
            addListener(SmashStartListener(this@ScoreView))
            addListener(
                    SmashEndListener
                    (this@ScoreView)
            )
            addListener(
                    SmashCancelListener
                    (this@ScoreView)
            )
            start()
        }
    }
}
