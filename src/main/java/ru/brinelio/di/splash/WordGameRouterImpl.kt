/*
 * Routes actions from the word game screen: showing the score view inside the game's own child
 * container, leaving the game through the activity back stack, and passing a word purchase to
 * GameActivity. Every call goes through a weak reference and is skipped if the fragment has been
 * collected. The game position counter is shared with WordsListRouterImpl through GameActivity.
 */
package ru.brinelio.di.splash

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import ru.brinelio.bak.R
import ru.brinelio.model.Bounds
import ru.brinelio.geometry.toRect
import ru.brinelio.game.events.WordGameRouter
import ru.brinelio.view.WordNextModelView
import ru.brinelio.presenters.board.WordGameFragment
import ru.brinelio.view.game.GameActivity
import ru.brinelio.game.board.ScoreView

class WordGameRouterImpl(wordGameFragment: WordGameFragment) : WordGameRouter {
    private val wordGameFragmentRef = WeakReference(wordGameFragment)

    override fun openNextWordGame(wordId: String, excludedBounds: List<Bounds>) {
        wordGameFragmentRef.get()?.run {
            // If the fragment is no longer attached to a GameActivity, the method stops here
            // before changing any state.
            val activity = activity as GameActivity? ?: return

            // Moves the shared position on by one, for example from 3 to 4, so the list router
            // later treats the next row as the current game.
            activity.setCurrentGamePosition(activity.currentGamePosition + 1)

            val transaction = childFragmentManager.beginTransaction()
            val scoreView = ScoreView.newInstance(wordId, excludedBounds.map { it.toRect() })
            val goNextButton = requireView().findViewById<ImageView>(R.id.go_next)

            // Hides the next button while the score view covers the game container.
            goNextButton.visibility = View.GONE

            transaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top)
            transaction.replace(R.id.game_container, scoreView)
            // This entry is on the child fragment manager, so it is separate from the activity's
            // "game_list" entry.
            transaction.addToBackStack("game")
            transaction.commit()
        }
    }

    override fun close() {
        wordGameFragmentRef.get()?.run {
            activity?.run {
                // The pop only happens while the activity is resumed, because the fragment manager
                // rejects a pop once state has been saved; a close request at other times is
                // dropped.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun openWordGame(word: WordNextModelView) {
        wordGameFragmentRef.get()?.run {
            val gameActivity = activity as GameActivity

            // Buying is handled by the activity, not by this router.
            gameActivity.buyWord(word.id)
        }
    }

}
