/*
 * Click listener for the back button that sends the tap to the fragment's onDataChanged, which
 * asks the presenter to go back.
 */
package ru.brinelio.presenters.board

import android.view.View

class GoBackClickListener(private val fragment: WordGameFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onDataChanged()
    }
}
