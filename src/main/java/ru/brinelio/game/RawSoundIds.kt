/*
 * Implements SoundManager as a fixed table of raw resource ids, one for each game sound event,
 * from the background music to the win sound. Each getter returns a constant from the generated R
 * class, so every call gives the same id.
 */
package ru.brinelio.game

import android.content.Context
import ru.brinelio.bak.R
import ru.brinelio.audio.SoundManager

class RawSoundIds(private val context: Context) : SoundManager {
    override fun getMusicId(): Int {
        return R.raw.music_main
    }

    override fun getImagePopupId(): Int {
        return R.raw.sound_image_popup
    }

    override fun getLetterIncorrectId(): Int {
        return R.raw.sound_letter_incorrect
    }

    override fun getLetterCorrectId(): Int {
        return R.raw.sound_letter_correct
    }

    override fun getWordSelectId(): Int {
        return R.raw.sound_word_select
    }

    override fun getWinId(): Int {
        return R.raw.sound_win
    }

    override fun getHorsesId(): Int {
        return R.raw.sound_horses
    }
}
