/*
 * Checks that turning the sound off stops the music and that the choice is kept. After the switch
 * is tapped, the music key leaves the player, and a newly built game screen starts with sound off
 * and no music.
 */
package ru.brinelio

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.CompoundButton
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.brinelio.bak.R
import ru.brinelio.presenters.main.MainView
import ru.brinelio.view.game.GameActivity

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() = forgetDatabase()

    @Test
    fun soundSwitchedOffStopsTheMusicForGood() {
        val game = startProgram()
        assertTrue("key_music" in game.soundPlayer.getSoundKeys(game))

        // The dialog writes the switch's first state itself; the child taps once that write has come back.
        var dialogSaved = false
        val saved = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            dialogSaved = dialogSaved || key == "SettingsCacheImpl.isSoundEnabled"
        }
        PreferenceManager.getDefaultSharedPreferences(game).registerOnSharedPreferenceChangeListener(saved)
        game.findViewById<View>(R.id.settings).performClick()
        val settings = waitFor { game.supportFragmentManager.findFragmentByTag("SettingsFragment") as? MainView }
        val switch = settings.requireView().findViewById<CompoundButton>(R.id.sound_switch)
        // waitFor yields the switch once it is checked and the write has been seen; the tap then
        // turns the sound off.
        waitFor { switch.takeIf { it.isChecked && dialogSaved } }.performClick()
        waitFor { game.takeIf { "key_music" !in it.soundPlayer.getSoundKeys(it) } }
        assertFalse(game.isSoundEnabled)

        val again = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        // The new activity reads the saved setting; waitFor gives it time to turn sound off before
        // the music key is checked.
        waitFor { again.takeIf { !it.isSoundEnabled } }
        assertFalse("key_music" in again.soundPlayer.getSoundKeys(again))
    }
}
