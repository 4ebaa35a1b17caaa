package ru.brinelio.presenters.board

import android.view.View
import timber.log.Timber

class GoNextClickListener(private val fragment: WordGameFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        Timber.d("go next game click")
        val soundResId = fragment.soundManager.getWordSelectId()
        // The sound starts before the presenter handles the click; the id fills both the key and
        // the sound argument.
        fragment.soundPlayer.playSound(fragment, soundResId, soundResId)
        fragment.presenter.onGoNextClick()
    }
}
