/*
 * Forwards taps on the settings icon to the fragment's presenter.
 */
package ru.brinelio.wordslist

import android.view.View

class SettingsClickListener(private val fragment: WordsListFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.presenter.onSettingsClick()
    }

}
