/*
 * Every ready row sets fired and asks the fragment to recheck its postponed transition; nothing
 * here ever sets fired back to false.
 */
package ru.brinelio.wordslist

import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fires once the first word row is laid out, which lets the postponed enter transition start.
 */
class CharLayoutListener(private val fragment: WordsListFragment) : WordsListAdapter.ViewHolderListener {
    val fired = AtomicBoolean()

    override fun onViewHolderReady(wordView: ViewGroup, position: Int) {
        fired.set(true)
        fragment.checkPostponeEnterTransition()
    }
}
