/*
 * Logs the error's localized message through Timber when the animation fails; success does
 * nothing.
 */
package ru.brinelio.game.board

import ru.brinelio.widget.AnimationImageView
import timber.log.Timber

internal class FireworksErrorCallback(private val target: AnimationImageView) : AnimationImageView.FireworksCallback {

    override fun onSuccess() {

    }

    override fun onError(throwable: Throwable?) {
        Timber.e(throwable?.localizedMessage)
    }
}
