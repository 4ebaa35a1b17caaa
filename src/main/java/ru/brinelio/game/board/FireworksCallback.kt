/*
 * On success, starts fireworks on the target, which must be a FireWorksView or the cast throws;
 * errors are ignored.
 */
package ru.brinelio.game.board

import ru.brinelio.widget.AnimationImageView
import ru.brinelio.widget.FireWorksView

internal class FireworksCallback(private val target: AnimationImageView) : AnimationImageView.FireworksCallback {

    override fun onSuccess() {
        (target as FireWorksView).startFireWorks()
    }

    override fun onError(throwable: Throwable?) {
    }
}
