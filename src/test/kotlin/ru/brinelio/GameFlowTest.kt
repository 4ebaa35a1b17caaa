/*
 * Drives the running program through Robolectric. One test checks the opening list, its locks and
 * the settings screen; the other plays a free word through a wrong drop, a cancelled two-finger
 * gesture and the sounds to the next word and back. Each waitFor lambda returns null, through
 * takeIf or a safe cast, until its condition holds.
 */
package ru.brinelio

import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.brinelio.bak.R
import ru.brinelio.game.board.ScoreView
import ru.brinelio.presenters.main.MainView
import ru.brinelio.widget.LetterView
import ru.brinelio.wordslist.WordsListFragment

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextMetricsShadow::class])
class GameFlowTest {
    @After
    fun tearDown() = forgetDatabase()

    @Test
    fun programOpensOnTheWordsListWhoseSettingsOpen() {
        val game = startProgram()
        val rows = (0 until 6).map { game.row(it) }
        assertEquals(listOf("кот", "дом", "мяч", "лиса", "сова", "рыба"), rows.map { it.word })
        // The first three words are free and the last three are locked.
        assertEquals(listOf(false, false, false, true, true, true), rows.map { it.isLocked })

        game.findViewById<View>(R.id.settings).performClick()
        waitFor { game.supportFragmentManager.findFragmentByTag("SettingsFragment") as? MainView }

        // a failure with no message is shown as an error, not a crash
        val list = game.supportFragmentManager.findFragmentById(R.id.container) as WordsListFragment
        // RuntimeException() has a null message, and nothing is asserted afterwards; returning
        // without throwing is the pass.
        list.presenter.WordsWithFinishSubscriber().onError(RuntimeException())
    }

    @Test
    fun freeWordIsPlayedToTheEndStaysFinishedAndLeadsToTheNextOne() {
        val game = startProgram()
        val list = game.supportFragmentManager.findFragmentById(R.id.container) as WordsListFragment
        game.tapWord(0)
        // Tapping a word plays the word-select sound through the list fragment's player.
        assertTrue(list.soundManager.getWordSelectId() in list.soundPlayer.getSoundKeys(list))
        val (wordGame, score, board) = game.playedBoard()
        val sounds = score.soundManager
        val letters = board.letterViews
        // The letters in board order spell the first word of the list.
        assertEquals("кот", letters.joinToString("") { it.text })
        // the horse has scattered every letter away from its place in the word
        assertTrue(letters.all { it.y.toInt() != it.letterModelView!!.defaultPosition.y })

        // onto another letter's slot: pushed off, with the wrong-letter sound
        val (k, o) = letters
        board.drag(k, board.slots.first { it.letter == 'о' })
        assertFalse(k.placed)
        assertTrue(sounds.getLetterIncorrectId() in score.soundPlayer.getSoundKeys(score))

        // two fingers take two letters and the system cancels the gesture: both are let go
        fun centre(letter: LetterView) = letter.letterModelView!!.bounds.let { PointF(letter.x + (it.left + it.right) / 2f, letter.y + (it.top + it.bottom) / 2f) }
        // centre adds the middle of the letter's bounds to the view's x and y; pointer 0 goes down
        // on k.
        board.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centre(k)))
        // The index shifted into the action marks pointer 1, at o's centre, as the one going down.
        board.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), centre(k), centre(o)))
        board.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, centre(k), centre(o)))

        // Each letter is dragged to the first slot expecting its character, so a repeated letter
        // would be sent to the same slot.
        for (letter in letters) {
            board.drag(letter, board.slots.first { it.letter == letter.letter })
            assertTrue(letter.placed)
        }
        assertTrue(sounds.getLetterCorrectId() in score.soundPlayer.getSoundKeys(score))
        // waitFor returns once go_next is visible; the completion and word sounds must already be
        // keyed in the player by then.
        waitFor { wordGame.view!!.findViewById<View>(R.id.go_next).takeIf { it.visibility == View.VISIBLE } }
        assertTrue("key_complete" in score.soundPlayer.getSoundKeys(score))
        assertTrue("key_word" in score.soundPlayer.getSoundKeys(score))

        wordGame.view!!.findViewById<View>(R.id.go_next).performClick()
        val next = waitFor { (wordGame.childFragmentManager.findFragmentById(R.id.game_container) as? ScoreView)?.takeIf { it !== score } }
        // A different ScoreView now holds the game container, and its word id is "2".
        assertEquals("2", next.requireArguments().getString("key_word_id"))

        wordGame.view!!.findViewById<View>(R.id.back).performClick()
        // Back on the list, every letter of the first row is drawn at alpha 0.7, which marks the
        // word finished.
        val row = waitFor { game.row(0).takeIf { it.children.filterIsInstance<LetterView>().all { letter -> letter.alpha == 0.7f } } }
        // all is true on a row with no children, so the row is also checked to be non-empty.
        assertNotEquals(0, row.childCount)
    }

    /**
     * Builds one MotionEvent with a finger pointer per point, ids counting from 0, and equal down
     * and event times.
     */
    private fun touch(action: Int, vararg points: PointF): MotionEvent {
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y } }
        val time = SystemClock.uptimeMillis()
        return MotionEvent.obtain(time, time, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }
}
