/*
 * Starts an asset player once its asynchronous preparation is done, then runs the optional start
 * callback, so that callback fires only after playback has begun.
 */
package ru.brinelio.game

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

internal class AssetPreparedListener(
    private val descriptor: AssetFileDescriptor,
    private val owner: SoundManagerImpl,
    private val soundFileName: String,
    private val looping: Boolean,
    private val volume: Float,
    private val view: Any,
    private val key: Any,
    private val onComplete: (() -> Unit)?,
    private val onPrepared: (() -> Unit)?
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        onPrepared?.invoke()
    }
}
