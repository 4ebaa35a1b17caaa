package ru.brinelio.presenters.board

import android.view.View
import timber.log.Timber

class GoNextClickListener(private val fragment: WordGameFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        Timber.d("go next game click")
        val mediaPath = fragment.soundManager.getWordSelectId()
        // The sound starts before the presenter handles the click; the key fills both path
        // arguments.
        fragment.soundPlayer.playSound(fragment, mediaPath, mediaPath)
        fragment.presenter.onGoNextClick()
    }
}
