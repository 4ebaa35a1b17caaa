/*
 * Declares sound playback scoped to a view and a per-view key: sounds start from a resource id or
 * a file name, optionally looping, and can be stopped, paused or resumed singly, for the whole
 * view, or by key class.
 */
package ru.brinelio.audio

import kotlin.reflect.KClass

interface SoundPlayer {
	fun playSound(view: Any, key: Any, soundResId: Int, looping: Boolean = false,
			volume: Float = 1f, onComplete: (() -> Unit)? = null)
	fun playSound(view: Any, key: Any, soundFileName: String, looping: Boolean = false,
			volume: Float = 1f, onComplete: (() -> Unit)? = null, onStart: (() -> Unit)? = null)
	fun getSoundKeys(view: Any): Collection<Any>
	fun stopSounds(view: Any)
	fun stopSound(view: Any, key: Any)
	fun <T: Any> stopSounds(view: Any, keyClass: KClass<T>)
	fun resumeSounds(view: Any)
	fun resumeSound(view: Any, key: Any)
	fun pauseSounds(view: Any)
	fun pauseSound(view: Any, key: Any)
}
