/*
 * When a resource-based player finishes, it releases that player from the owner under its view and
 * key, then runs the optional callback.
 */
package ru.brinelio.game

import android.media.MediaPlayer

internal class SoundCompletionListener(
    private val owner: SoundManagerImpl,
    private val resId: Int,
    private val looping: Boolean,
    private val volume: Float,
    private val view: Any,
    private val key: Any,
    private val onComplete: (() -> Unit)?
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.stopSound(view, key)
        onComplete?.invoke()
    }
}
