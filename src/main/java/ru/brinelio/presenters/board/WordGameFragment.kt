/*
 * Hosts one word's game screen: it holds the injected presenter, sound and display helpers, wires
 * the back and next buttons, and embeds the game as a child fragment. The word id travels in the
 * fragment arguments and is read both when the presenter is provided and when the child is added.
 * On a fresh creation the enter transition is postponed. Once the back button is laid out, the
 * game is added with the cutouts and that button's bounds as areas to keep clear. The on-screen
 * back button reaches presenter.onBackClick through onDataChanged.
 */
package ru.brinelio.presenters.board

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import app.lifecycle.LifecycleSupportFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.brinelio.audio.SoundManager
import ru.brinelio.audio.SoundPlayer
import ru.brinelio.bak.R
import ru.brinelio.callback.Callback
import ru.brinelio.levels.WordGamePresenter
import ru.brinelio.levels.WordGameView
import ru.brinelio.game.board.ScoreView
import ru.brinelio.di.game.DisplayInfo
import timber.log.Timber

class WordGameFragment : LifecycleSupportFragment(), WordGameView, Callback {

    /**
     * The same injected instance is handed to the MVP framework through providePresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: WordGamePresenter
    @Inject
    lateinit var soundPlayer: SoundPlayer
    @Inject
    lateinit var soundManager: SoundManager
    @Inject
    lateinit var displayManager: DisplayInfo

    companion object {

        private const val KEY_WORD_ID = "word_game_key_word_id"

        /**
         * providePresenter and openGameScreen both read this argument and throw if it is absent.
         */
        fun newInstance(wordId: String): WordGameFragment {
            val fragment = WordGameFragment()
            val args = Bundle()
            args.putString(KEY_WORD_ID, wordId)
            fragment.arguments = args
            return fragment
        }
    }

    @ProvidePresenter
    fun providePresenter(): WordGamePresenter {
        val wordId = arguments!![KEY_WORD_ID] as String
        presenter.wordId = wordId
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        registerGoBackListener()
        setEnterSharedElementCallback(WordGameSharedElementCallback(this))
        // Only a fresh creation postpones the transition; a restored instance does not.
        if (savedInstanceState == null) {
            postponeEnterTransition()
        }
        return inflater.inflate(R.layout.word_game_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let {
            it.findViewById<View>(R.id.back).setOnClickListener(GoBackClickListener(this))
            it.findViewById<View>(R.id.go_next).setOnClickListener(GoNextClickListener(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The game is opened once the back button is laid out, so its bounds can be excluded
        if (childFragmentManager.findFragmentById(R.id.game_container) == null) {
            val back = view.findViewById<View>(R.id.back)
            // Fires once, just before the next draw, when the back button's position and size are
            // known.
            OneShotPreDrawListener.add(back, OpenGameOnLayoutRunnable(back, this))
        }
    }

    private fun registerGoBackListener() {
        requireActivity().onBackPressedDispatcher.addCallback(this, GoBackListener(this))
    }

    internal fun openGameScreen(excludedBounds: MutableList<Rect>) {
        childFragmentManager.beginTransaction().apply {
            val wordId = arguments!![KEY_WORD_ID] as String
            add(R.id.game_container, ScoreView.newInstance(wordId, excludedBounds, true))
        }.commit()
    }

    override fun setNextEnabled(enabled: Boolean) {
        view?.let {
            if (enabled) {
                it.findViewById<View>(R.id.go_next_locked).visibility = View.VISIBLE
            } else {
                it.findViewById<View>(R.id.go_next_locked).visibility = View.GONE
            }
        }
    }

    override fun onDataChanged() {
        Timber.d("go back from game click")
        presenter.onBackClick()
    }

    override fun showGameFinished() {
        view?.findViewById<View>(R.id.go_next)?.visibility = View.VISIBLE
    }
}
