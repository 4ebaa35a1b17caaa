package ru.brinelio.di.splash

import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.view.children.A
import app.view.children.y
import b.q.I
import b.q.T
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
import ru.brinelio.view.wordslist.WordsListAdapter
import ru.brinelio.wordslist.WordsListFragment

class WordsListRouterImpl(fragment: WordsListFragment) : WordsListRouter {
    private val fragmentRef = WeakReference(fragment)

    override fun openSettings() {
        val fragmentManager = fragmentRef.get()?.l()?.g()!!
        MainView.newInstance().a(fragmentManager, "SettingsFragment")
    }

    override fun openWordGameForId(position: Int, wordId: String) {
        fragmentRef.get()?.run {
            val activity = l() as GameActivity

            // -1 marks that no position is stored yet, so there is no earlier row to reset.
            if (activity.presenter != -1) {
                (requireView().findViewById<RecyclerView>(R.id.words_list).b(activity.presenter) as WordsListAdapter.WordViewHolder?)?.run {
                    y.a(charsLayout, null)
                }
            }

            // Overwrites the stored position; openNextWordGame later moves it forward by one from
            // this value.
            activity.setCurrentGamePosition(position)

            // Under low memory no transition or shared element is attached, and the fragment is
            // swapped in without animation.
            val isTransitionAnimationPossible = !isRunningLowMemory

            val wordGameFragment = WordGameFragment.newInstance(wordId)
            val wordTransition = WordTransition()

            wordTransition.a(WORD_ANIMATION_DURATION)

            val curtainTransition = T()

            // The left curtain is targeted with Gravity.START, and the right curtain together with
            // the settings view with Gravity.END, so each side gets its own edge.
            curtainTransition.a(
                I(Gravity.START).apply {
                    a(R.id.left_curtain)
                    b(2)
                }
            )
            curtainTransition.a(
                I(Gravity.END).apply {
                    a(R.id.right_curtain)
                    a(R.id.settings)
                    b(2)
                }
            )

            curtainTransition.a(AccelerateInterpolator())
            curtainTransition.a_6(ANIMATION_DURATION)

            wordGameFragment.apply {
                if (isTransitionAnimationPossible) {
                    c(wordTransition)
                    d(wordTransition)
                    a(curtainTransition)
                }
            }

            if (isTransitionAnimationPossible) {
                // The exit side mirrors the enter curtains: both curtains, the settings view and
                // the list all use ANIMATION_DURATION, so enter and exit run for the same time.
                val curtainExitTransition = CurtainTransition(s()!!)

                curtainExitTransition.a(R.id.left_curtain)
                curtainExitTransition.a(R.id.right_curtain)
                curtainExitTransition.a(R.id.settings)
                curtainExitTransition.a(R.id.words_list)
                curtainExitTransition.a(DecelerateInterpolator())
                curtainExitTransition.a(ANIMATION_DURATION)

                b(curtainExitTransition)
            }

            l()?.let { context ->
                val clickedWordViewHolder =
                    requireView().findViewById<RecyclerView>(R.id.words_list).b(position) as WordsListAdapter.WordViewHolder

                context.g().a().run {
                    // Shared-element transitions between fragments need reordering allowed in the
                    // transaction.
                    setReorderingAllowed(true)
                    b(R.id.container, wordGameFragment)
                    a("game_list")

                    if (isTransitionAnimationPossible) {
                        A.a(clickedWordViewHolder.charsLayout, true)

                        y.a(clickedWordViewHolder.charsLayout, "word")

                        a(
                            clickedWordViewHolder.charsLayout,
                            y.r(clickedWordViewHolder.charsLayout)!!
                        )
                    }

                    a()
                }
            }
        }
    }

    override fun openBuyScreen(word: WordLetterListModelView) {
        fragmentRef.get()?.run {
            val gameActivity = l() as GameActivity

            gameActivity.buyWord(word.id)
        }
    }

    companion object {
        private val ANIMATION_DURATION = org.threeten.bp.a_2.a(1).a()
        /**
         * Half of ANIMATION_DURATION, e.g. 1000 gives 500.
         */
        private val WORD_ANIMATION_DURATION = org.threeten.bp.a_2.a(1).a() / 2
    }
}
