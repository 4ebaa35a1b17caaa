package ru.brinelio.game.board

import ru.brinelio.widget.AnimationImageView
import ru.brinelio.widget.FireWorksView

internal class FireworksCallback(private val target: AnimationImageView) : AnimationImageView.FireworksCallback {

    override fun onSuccess() {
        // The cast throws unless the target is a FireWorksView; onError does nothing.
        val img = target as FireWorksView
        img.startFireWorks()
    }

    override fun onError(throwable: Throwable?) {
    }
}
