/*
 * When an asset-based player finishes, it releases that player from the owner under its view and
 * key, then runs the optional completion callback.
 */
package ru.brinelio.game

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

internal class AssetCompletionListener(
    private val descriptor: AssetFileDescriptor,
    private val owner: SoundManagerImpl,
    private val soundFileName: String,
    private val looping: Boolean,
    private val volume: Float,
    private val view: Any,
    private val key: Any,
    private val onComplete: (() -> Unit)?,
    private val onPrepared: (() -> Unit)?
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        // Releases first, so the callback runs after the key is already gone from the owner's map.
        owner.stopSound(view, key)
        onComplete?.invoke()
    }
}
