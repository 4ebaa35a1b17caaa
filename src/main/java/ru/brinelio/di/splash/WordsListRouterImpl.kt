/*
 * Routes actions from the words list: showing the settings dialog, passing a locked word to
 * GameActivity for purchase, and opening a word game with animations. When a game opens, the
 * previous row's transition name is cleared, the new position is stored in GameActivity, and
 * transitions are built. The transitions are attached only when memory is not low, and the list
 * container is then replaced with the game fragment through a shared element. The stored position
 * is also advanced by WordGameRouterImpl, so both routers read and write the same value.
 */
package ru.brinelio.di.splash

import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.transition.Slide
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import java.lang.ref.WeakReference
import ru.brinelio.bak.R
import ru.brinelio.isRunningLowMemory
import ru.brinelio.view.WordLetterListModelView
import ru.brinelio.game.curtain.WordsListRouter
import ru.brinelio.transition.CurtainTransition
import ru.brinelio.transition.WordTransition
import ru.brinelio.presenters.board.WordGameFragment
import ru.brinelio.view.game.GameActivity
import ru.brinelio.presenters.main.MainView
import ru.brinelio.wordslist.WordsListAdapter
import ru.brinelio.wordslist.WordsListFragment
import org.threeten.bp.Duration

class WordsListRouterImpl(fragment: WordsListFragment) : WordsListRouter {
    private val fragmentRef = WeakReference(fragment)

    override fun openSettings() {
        val fragmentManager = fragmentRef.get()?.activity?.supportFragmentManager!!
        // The dialog uses the tag "SettingsFragment", and SettingsRouterImpl.goBack dismisses it.
        MainView.newInstance().show(fragmentManager, "SettingsFragment")
    }

    override fun openWordGame(position: Int, wordId: String) {
        fragmentRef.get()?.run {
            val activity = activity as GameActivity

            // A value of -1 means no game has been opened yet, so there is no earlier row to
            // reset.
            if (activity.currentGamePosition != -1) {
                (requireView().findViewById<RecyclerView>(R.id.words_list).findViewHolderForAdapterPosition(activity.currentGamePosition) as WordsListAdapter.WordViewHolder?)?.run {
                    // Shared-element names must be unique in the view tree, so the old row gives
                    // up its name before the clicked row receives "word".
                    ViewCompat.setTransitionName(charsLayout, null)
                }
            }

            activity.setCurrentGamePosition(position)

            // When memory is low, no transitions are set and no shared element is added, but the
            // game fragment still replaces the list.
            val isTransitionAnimationPossible = !isRunningLowMemory

            val wordGameFragment = WordGameFragment.newInstance(wordId)
            val wordTransition = WordTransition()

            wordTransition.duration = WORD_ANIMATION_DURATION

            val curtainTransition = TransitionSet()

            // With MODE_OUT, each Slide only animates views that disappear: the left curtain goes
            // toward the start edge, and the right curtain and settings go toward the end edge.
            curtainTransition.addTransition(
                Slide(Gravity.START).apply {
                    addTarget(R.id.left_curtain)
                    mode = Visibility.MODE_OUT
                }
            )
            curtainTransition.addTransition(
                Slide(Gravity.END).apply {
                    addTarget(R.id.right_curtain)
                    addTarget(R.id.settings)
                    mode = Visibility.MODE_OUT
                }
            )

            // The curtains speed up as they leave and take 1000 ms, twice as long as the word's
            // move.
            curtainTransition.interpolator = AccelerateInterpolator()
            curtainTransition.duration = ANIMATION_DURATION

            wordGameFragment.apply {
                if (isTransitionAnimationPossible) {
                    sharedElementEnterTransition = wordTransition
                    sharedElementReturnTransition = wordTransition
                    enterTransition = curtainTransition
                }
            }

            // This exit transition is set on the list fragment itself, so its curtains, settings
            // and list animate out while the game enters.
            if (isTransitionAnimationPossible) {
                val curtainExitTransition = CurtainTransition()

                curtainExitTransition.addTarget(R.id.left_curtain)
                curtainExitTransition.addTarget(R.id.right_curtain)
                curtainExitTransition.addTarget(R.id.settings)
                curtainExitTransition.addTarget(R.id.words_list)
                curtainExitTransition.interpolator = DecelerateInterpolator()
                curtainExitTransition.duration = ANIMATION_DURATION

                exitTransition = curtainExitTransition
            }

            activity?.let { context ->
                val clickedWordViewHolder =
                    requireView().findViewById<RecyclerView>(R.id.words_list).findViewHolderForAdapterPosition(position) as WordsListAdapter.WordViewHolder

                context.supportFragmentManager.beginTransaction().run {
                    // Reordering lets the fragment manager arrange the replace so that
                    // shared-element transitions run between the two fragments.
                    setReorderingAllowed(true)
                    replace(R.id.container, wordGameFragment)
                    // Back restores the list, and the shared element then plays wordTransition as
                    // the return transition.
                    addToBackStack("game_list")

                    if (isTransitionAnimationPossible) {
                        // Makes the letters layout move as one unit instead of each child view
                        // transitioning on its own.
                        ViewGroupCompat.setTransitionGroup(clickedWordViewHolder.charsLayout, true)

                        ViewCompat.setTransitionName(clickedWordViewHolder.charsLayout, "word")

                        // The name is read back from the view, so it is the same "word" set just
                        // above.
                        addSharedElement(
                            clickedWordViewHolder.charsLayout,
                            ViewCompat.getTransitionName(clickedWordViewHolder.charsLayout)!!
                        )
                    }

                    commit()
                }
            }
        }
    }

    override fun showLockedWord(word: WordLetterListModelView) {
        fragmentRef.get()?.run {
            val gameActivity = activity as GameActivity

            gameActivity.buyWord(word.id)
        }
    }

    companion object {
        private val ANIMATION_DURATION = Duration.ofSeconds(1).toMillis()
        /**
         * One second is 1000 ms, halved to 500 ms for the word's shared-element move.
         */
        private val WORD_ANIMATION_DURATION = Duration.ofSeconds(1).toMillis() / 2
    }
}
