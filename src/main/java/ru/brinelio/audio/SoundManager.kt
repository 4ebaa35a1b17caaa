/*
 * One getter per sound, so callers fetch an id without naming the resources themselves.
 */
package ru.brinelio.audio

/**
 * The raw resource ids of the game's sounds.
 */
interface SoundManager {
	fun getMusicId(): Int
	fun getImagePopupId(): Int
	fun getLetterIncorrectId(): Int
	fun getLetterCorrectId(): Int
	fun getWordSelectId(): Int
	fun getWinId(): Int
	fun getHorsesId(): Int
}
