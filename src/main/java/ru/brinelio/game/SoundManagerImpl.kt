/*
 * Plays, pauses, resumes and stops MediaPlayer instances grouped first by a view object and then
 * by a key, so a view can hold several sounds at once and a key holds one. Starting a sound first
 * releases whatever that view and key held, then stores the new player in the two-level map.
 * Finished players release themselves through completion listeners that call stopSound, and
 * releasing a view's last key drops the view. Raw resources play at once through
 * MediaPlayer.create, while named raw resources start after asynchronous preparation.
 */
package ru.brinelio.game

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import ru.brinelio.audio.SoundPlayer
import kotlin.reflect.KClass

class SoundManagerImpl(private val context: Context) : SoundPlayer {

    /**
     * Maps each view to its keys and each key to a player. A view entry is created on first play
     * and removed when its last key is stopped, or by stopSounds.
     */
    private val players = mutableMapOf<Any, MutableMap<Any, MediaPlayer>>()

    override fun playSound(
        view: Any,
        key: Any,
        soundResId: Int,
        looping: Boolean,
        volume: Float,
        onComplete: (() -> Unit)?
    ) {
        // Останавливаем предыдущий звук для элемента UI, если он играет
        stopSound(view, key)

        // Created here because stopSound may have just removed the view's map when it released its
        // last key.
        if (!players.containsKey(view))
            players[view] = mutableMapOf()

        val viewPlayers = players[view]!!

        // create returns a player that is already prepared, so start can follow at once.
        val player = MediaPlayer.create(context, soundResId)
        player.isLooping = looping
        player.setVolume(volume, volume)
        player.setOnCompletionListener(SoundCompletionListener(this, soundResId, looping, volume, view, key, onComplete))
        player.start()

        // Stored after start; any player this key held before was released above.
        viewPlayers[key] = player
    }

    override fun stopSound(view: Any, key: Any) {
        // Releases this key's player and forgets the key, dropping the view when it was the last
        // key.
        releasePlayer(view, key, true)
    }

    override fun pauseSound(view: Any, key: Any) {
        findPlayer(
            view, key
        )?.let {
            if (it.isPlaying) it.pause()
        }
    }

    override fun resumeSound(view: Any, key: Any) {
        findPlayer(
            view, key
        )?.let {
            if (!it.isPlaying) it.start()
        }
    }

    private fun findPlayer(view: Any, key: Any) = players[view]?.get(key)

    /**
     * Starts every paused player of the view. getSoundKeys returns the live key set, but
     * resumeSound leaves the map unchanged.
     */
    override fun resumeSounds(view: Any) {
        getSoundKeys(view).forEach { resumeSound(view, it) }
    }

    /**
     * Releases each player without changing the map during the loop, then clears and drops the
     * view, since removing keys inside forEach would break the iteration.
     */
    override fun stopSounds(view: Any) {
        players[view]?.let {
            it.entries.forEach { (key, _) -> releasePlayer(view, key, false) }
            it.clear()
        }
        players.remove(view)
    }

    override fun pauseSounds(view: Any) {
        getSoundKeys(view).forEach { pauseSound(view, it) }
    }

    override fun getSoundKeys(view: Any): Collection<Any> {
        // Returns the live key set, not a copy, so callers that stop sounds while iterating must
        // copy it first.
        return players[view]?.keys ?: emptyList()
    }

    override fun <T : Any> stopSounds(view: Any, keyClass: KClass<T>) {
        // filter copies the keys first, so stopSound can remove them during the loop.
        getSoundKeys(view).filter { keyClass.isInstance(it) }.forEach { stopSound(view, it) }
    }

    /**
     * Looks up a raw resource by name; if none matches, no player is made and onComplete runs at
     * once. Playback begins only when preparation finishes, in the prepared listener, which then
     * runs onStart.
     */
    override fun playSound(view: Any, key: Any, soundFileName: String, looping: Boolean, volume: Float, onComplete: (() -> Unit)?, onStart: (() -> Unit)?) {
        // Останавливаем предыдущий звук для элемента UI, если он играет
        stopSound(view, key)

        if (!players.containsKey(view))
            players[view] = mutableMapOf()

        val viewPlayers = players[view]!!

        val descriptor = openAssetDescriptor(soundFileName)
        if (descriptor != null) {
            val player = MediaPlayer()
            player.setLooping(looping)
            player.setVolume(volume, volume)
            // Plays only the descriptor's slice of the packaged file, given by its offset and
            // length.
            player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            
            player.setOnCompletionListener(AssetCompletionListener(descriptor, this, soundFileName, looping, volume, view, key, onComplete, onStart))
            player.setOnPreparedListener(AssetPreparedListener(descriptor, this, soundFileName, looping, volume, view, key, onComplete, onStart))
            
            player.prepareAsync()
            descriptor.close() // Закрываем descriptor после установки источника данных
            
            // Stored before preparation ends, so pause, resume and stop can already find this
            // player.
            viewPlayers[key] = player
        } else {
            onComplete?.invoke()
        }
    }

    /**
     * Stops a playing player, releases it and removes its key when removeKey is set. The view is
     * dropped only when that removal leaves its map empty; stopSounds passes false and clears the
     * map itself.
     */
    private fun releasePlayer(view: Any, key: Any, removeKey: Boolean) {
        val viewPlayers = players[view]

        viewPlayers?.get(key)?.let {
            if (it.isPlaying) it.stop()
            it.release()
            if (removeKey) viewPlayers.remove(key)
        }

        //если player'ов не осталось удаляем и свой объект componentView
        if (removeKey && viewPlayers?.isEmpty() == true) players.remove(view)
    }

    private fun openAssetDescriptor(soundFileName: String): AssetFileDescriptor? {
        val resources = context.resources
        // getIdentifier returns 0 when no raw resource has this name, and that becomes null here.
        val identifier = resources.getIdentifier(soundFileName, "raw", context.applicationContext.packageName)
        if (identifier != 0) {
            return context.resources.openRawResourceFd(identifier)
        }
        return null
    }

}
