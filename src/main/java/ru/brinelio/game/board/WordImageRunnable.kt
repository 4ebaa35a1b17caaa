package ru.brinelio.game.board

import ru.brinelio.widget.WordImageView

internal class WordImageRunnable(private val view: WordImageView, private val fragment: ScoreView) : Runnable {

    override fun run() {
        // isAdded is checked again after the delay; if it no longer holds, the presenter is still
        // told the image is hidden.
        view.hideAnimated { wiv ->
            if (fragment.isAdded) {
                // wait before moving on; the fragment may be gone by then
                wiv.postDelayed({
                    if (fragment.isAdded) {
                        fragment.completeWordImage()
                    } else {
                        fragment.presenter.onWordImageHidden()
                    }
                }, ScoreView.longDelayMillis)
            }
        }

        // The sound starts at once, while the image is still hiding.
        fragment.soundPlayer.playSound(fragment, "key_image", fragment.soundManager.getImagePopupId())
    }
}
