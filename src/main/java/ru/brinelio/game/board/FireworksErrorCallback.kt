package ru.brinelio.game.board

import ru.brinelio.widget.AnimationImageView

internal class FireworksErrorCallback(private val target: AnimationImageView) : AnimationImageView.FireworksCallback {

    override fun onSuccess() {

    }

    override fun onError(throwable: Throwable?) {
        // Logs only the message text; a null throwable logs null.
        h.a.b.b(throwable?.localizedMessage)
    }
}
