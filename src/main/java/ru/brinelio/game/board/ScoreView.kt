/*
 * A fragment that shows one word of the game: a board of letter tiles, a square word image and a
 * fireworks view, with sounds for each step. The presenter-facing methods (showGameForWord, the
 * play and stop sound methods, showGameComplete, initHorse) look their views up by id on each
 * call, so they do nothing once the view is gone. Every sound goes through soundPlayer with this
 * fragment and a key (a LetterTile, a string key or a resource id), and a stop call only reaches a
 * sound if it passes the same key. Helper classes in this package call back in through the
 * internal methods onTransitionStarted and completeWordImage. The lifecycle overrides pause and
 * resume sounds, drop board drag listeners when the view is destroyed, and stop every sound on
 * destroy.
 */
package ru.brinelio.game.board

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.transition.Transition
import app.lifecycle.LifecycleSupportFragment
import timber.log.Timber
import org.threeten.bp.Duration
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
import ru.brinelio.view.game.GameActivity
import kotlin.math.min

class ScoreView : LifecycleSupportFragment(), WordGameItemView {

    /**
     * These lateinit fields must be set before the first sound call or onPause; reading one unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var soundManager: SoundManager
    lateinit var soundPlayer: SoundPlayer
    lateinit var displayManager: DisplayInfo
    lateinit var presenter: ScorePresenterImpl

    /**
     * Follows the sound switch of the settings, as the game screen shows it.
     */
    val isSoundEnabled: Boolean
        get() = (activity as GameActivity?)?.isSoundEnabled ?: true

    /**
     * Set to true in onPause() and back to false in onResume(); only this class changes it.
     */
    var letterSoundsPaused = false
        private set

    companion object {
        /**
         * Delay before the word image runnable is posted in playCompleteSound.
         */
        private val shortDelayMillis = Duration.ofSeconds(1L).toMillis()
        /**
         * Two seconds in milliseconds (2000).
         */
        val longDelayMillis = Duration.ofSeconds(2L).toMillis()

        /**
         * The Bundle keys written here must match the keys that whoever reads these arguments
         * uses; Rect is Parcelable, so the list is stored as an array.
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
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater
                .inflate(R.layout.word_game_item_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Treating the board as one transition group with the name "word" lets it move as a single
        // shared element; WordGameSharedElementCallback maps the same name.
        ViewGroupCompat.setTransitionGroup(view.findViewById(R.id.game_board_view), true)
        ViewCompat.setTransitionName(
                view.findViewById(R.id.game_board_view), "word"
        )
        // onDestroyView() removes the listeners added here before the inherited teardown runs.
        view.findViewById<BoardLayout>(
                R.id.game_board_view)?.addLetterDragListener(
                BoardCallbacks(
                        this
                )
        )
        getAppComponent().inject(view.findViewById<BoardLayout>(R.id.game_board_view))
    }

    /**
     * The listeners are removed before super, while the view can still be found.
     */
    override fun onDestroyView() {
        view?.apply {
            findViewById<BoardLayout>(
                    R.id.game_board_view
            )?.removeLetterDragListeners()
        }
        super.onDestroyView()
    }

    /**
     * letterSoundsPaused is set before the sounds are paused, and the fireworks are stopped only
     * if their animation is running.
     */
    override fun onPause() {
        letterSoundsPaused = true
        soundPlayer.pauseSounds(this)
        view?.findViewById<FireWorksView>(
                R.id.fireworks)?.animatable?.let {
            if (it.isRunning) {
                stopGameCompleteAnimation()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        // super runs first, and the flag is cleared before the sounds resume, mirroring onPause.
        super.onResume()
        letterSoundsPaused = false
        soundPlayer.resumeSounds(this)
    }

    override fun showGameForWord(gameResult: WordGameModelView) {
        view?.let { fragmentView ->
            fragmentView.findViewById<BoardLayout>(
                    R.id.game_board_view)?.let { board ->
                board.addLetters(gameResult.letterModelViews)
                // With no letters, childCount - 1 is -1, ViewGroup.getChildAt returns null, and no
                // transition is scheduled.
                val lastLetterView = board.getChildAt(board.childCount - 1)
                lastLetterView?.let {
                    // Waiting for the next pre-draw of the last tile runs TransitionRunnable once,
                    // after the added letters have been laid out.
                    OneShotPreDrawListener.add(
                            it, TransitionRunnable(
                            it, board,
                            fragmentView, this,
                            gameResult
                    )
                    )
                }
            }

            fragmentView.findViewById<WordImageView>(
                    R.id.word_image)?.layoutParams?.let {
                // If the fragment view has not been measured yet, both sides are 0 and the image
                // gets size 0; for a 1080 x 1920 view, min is 1080 and 1080 * 3 / 4 = 810, so the
                // image is 810 x 810.
                val viewWidth = fragmentView.measuredWidth
                val viewHeight = fragmentView.measuredHeight
                // The word image is a square of three quarters of the shorter side
                val smallerSide = min(viewWidth, viewHeight) * 3 / 4
                it.height = smallerSide
                it.width = smallerSide
                fragmentView.findViewById<WordImageView>(
                        R.id.word_image
                ).requestLayout()
            }


            fragmentView.findViewById<WordImageView>(
                    R.id.word_image
            )?.let {
                // The image path is used as a drawable resource name in this app's package.
                val pathText = gameResult.wordTextModelView.imagePath
                // getIdentifier returns 0 when no drawable has that name. The context must be set
                // here, or this throws.
                it.setImageResource(
                        resources.getIdentifier(pathText, "drawable",
                                requireContext().applicationContext.packageName
                        )
                )
            }
        }
    }

    /**
     * The letter itself is the sound key, so stopLetterSound with the same tile stops it;
     * LetterCommitLambda runs when playback completes.
     */
    override fun playLetterSound(letter: LetterTile) {
        soundPlayer.playSound(
                this, letter, letter.soundPath,
                true,
                onComplete =
                LetterCommitLambda(this, letter)
        )
    }

    override fun stopLetterSound(letter: LetterTile) {
        soundPlayer.stopSound(this, letter)
    }

    fun providePresenter(): ScorePresenterImpl {
        return presenter
    }

    /**
     * The resource id of the incorrect-letter sound serves as both key and sound.
     */
    override fun playLetterIncorrectSound() {
        playExtraSound(
                soundManager.getLetterIncorrectId()
        )
    }

    override fun showError(message: String?) {
        // A null message is logged with a fixed fallback text.
        Timber.e(message ?: "some error")
    }

    override fun playCompleteSound(word: WordTextModelView) {
        // Letter sounds and any earlier word sound are stopped first, so the word sound under
        // "key_word" is the only one playing; FinishWordLambda runs when it starts.
        releaseLetterSoundPlayers()
        releaseWordSoundPlayer()
        soundPlayer.playSound(
                this,
                "key_word",
                word.soundPath,
                onStart =
                FinishWordLambda(this)
        )
        view?.let {
            it.findViewById<WordImageView>(R.id.word_image)?.let {
                // The image scale is reset at once, and WordImageRunnable is posted one second
                // (shortDelayMillis, 1000 ms) later on the image view.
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

    internal fun onTransitionStarted() {
        // Both an end listener and a cancel listener are added so the board places are shown
        // however the parent's enter transition finishes; with no transition they are shown at
        // once.
        val transition = parentFragment?.sharedElementEnterTransition as Transition?
        if (transition != null) {
            transition.addListener(SharedAnimationEndListener(this))
            transition.addListener(SharedAnimationCancelListener(this))
        } else {
            Timber.d("no shared animation called")
            view?.findViewById<BoardLayout>(
                    R.id.game_board_view)?.showPlaces()
        }
    }

    override fun showGameComplete() {
        // The previous "key_complete" sound is stopped before playing again, so repeated calls do
        // not stack win sounds; the win sound plays at 0.3 volume.
        releaseCompleteSound()
        soundPlayer.playSound(this, "key_complete",
                soundManager.getWinId(),
                volume = 0.3f
        )
        view?.findViewById<FireWorksView>(R.id.fireworks)?.let {
            it.setAnimationCallback(FireworksCallback(it))
        }
    }

    private fun releaseCompleteSound() {
        soundPlayer.stopSound(this, "key_complete")
    }

    internal fun completeWordImage() {
        // WordImageAction receives the reveal result; nothing happens if the view or image is
        // gone.
        view?.findViewById<WordImageView>(
                R.id.word_image)?.revealAnimated(
                WordImageAction(
                        this
                )
        )
    }

    /**
     * Public, and also called from onPause when the fireworks are running.
     */
    fun stopGameCompleteAnimation() {
        view?.apply {
            findViewById<FireWorksView>(R.id.fireworks)?.
                    stopFireWorks()
        }
    }

    private fun releaseLetterSoundPlayers() {
        // LetterTile::class is passed because letter sounds are keyed by LetterTile objects in
        // playLetterSound.
        soundPlayer.stopSounds(this, LetterTile::class)
    }

    private fun releaseWordSoundPlayer() {
        soundPlayer.stopSound(
                this,
                "key_word"
        )
    }

    override fun playLetterCorrectSound() {
        playExtraSound(
                soundManager.getLetterCorrectId()
        )
    }

    /**
     * Using the resource id as the key means playing the same sound again reuses that key; looping
     * is off unless asked.
     */
    private fun playExtraSound(soundResId: Int, isLooping: Boolean = false) {
        soundPlayer.playSound(
                this, soundResId, soundResId,
                isLooping
        )
    }

    /**
     * Clears the image and stops the sounds before the inherited call.
     */
    override fun onDestroy() {
        view?.findViewById<WordImageView>(
                R.id.word_image)?.setImageResource(0)
        soundPlayer.stopSounds(this)
        super.onDestroy()
    }

    /**
     * Points go to the smash view first, then the smash animation gets its listeners and starts.
     */
    override fun initHorse(points: SmashPointsView) {
        view?.findViewById<BoardLayout>(
                R.id.game_board_view
        )?.let { it.getSmashView() }?.setPoints(points.pointsMap)

        view?.findViewById<BoardLayout>(
                R.id.game_board_view
        )?.let { it.smashAnimation() }?.run {
            // The listeners are added before start() so the start event reaches
            // SmashStartListener.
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
