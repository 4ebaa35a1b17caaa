/*
 * Boots the app and drives its screens from Robolectric tests. startProgram waits for the splash
 * screen's next Intent, builds the game activity from it and waits until the words list has items.
 * waitFor is the one polling primitive the rest rests on: it advances the paused main looper in 50
 * ms steps for up to 20 s of real time. The row helpers read and tap list rows, playedBoard digs
 * through the nested fragments to a board that accepts touches, and drag and dragOnBoard feed that
 * board synthetic touch events. forgetDatabase and wordRepository let data tests share or reset
 * the app's database singleton.
 */
package ru.brinelio

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import ru.brinelio.bak.R
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import ru.brinelio.c.repository.WordRepository
import ru.brinelio.cache.CachedAccessibilityRepository
import ru.brinelio.cache.CachedFinishedWordRepository
import ru.brinelio.cache.RawWordsRepository
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.cache.mapper.FinishedWordMapper
import ru.brinelio.cache.mapper.SymbolMapper
import ru.brinelio.di.providers.CacheModule
import ru.brinelio.di.providers.WordsRawProvider
import ru.brinelio.game.LetterColorPicker
import ru.brinelio.repository.mapper.AccessibilityMapper
import ru.brinelio.repository.mapper.LetterMapper
import ru.brinelio.repository.mapper.WordStateMapper
import ru.brinelio.repository.mapper.WordWithAccessibilityMapper
import ru.brinelio.game.board.ScoreView
import ru.brinelio.presenters.board.WordGameFragment
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterSlotView
import ru.brinelio.widget.LetterView
import ru.brinelio.widget.LockedView
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity
import java.time.Duration

/** Closes the app's database singleton, so that the next test opens its own file. */
fun forgetDatabase() {
    // The field is looked up by name, so renaming it in CachedWordsDatabase makes this throw
    // NoSuchFieldException; get(null) and set(null, …) work only because it is static.
    val field = CachedWordsDatabase::class.java.getDeclaredField("instance")
    field.isAccessible = true
    (field.get(null) as CachedWordsDatabase?)?.close()
    // Cleared after closing, so the field no longer holds a database that has been closed.
    field.set(null, null)
}

/** The words repository over the app's database, joined as the game screen's component joins it. */
fun wordRepository(db: CachedWordsDatabase = CacheModule.provideWordsDatabase(RuntimeEnvironment.getApplication())): WordRepository {
    val context = RuntimeEnvironment.getApplication()
    // The cache-layer LetterMapper and AccessibilityMapper are written fully qualified because
    // they share names with the repository-layer mappers imported above; they are distinct
    // classes, and each argument position takes its own layer's one.
    return WordRepository(
        WordWithAccessibilityMapper(LetterMapper(), AccessibilityMapper()),
        RawWordsRepository(context, Gson(), ru.brinelio.cache.mapper.LetterMapper(SymbolMapper()), LetterColorPicker(context), WordsRawProvider()),
        WordStateMapper(LetterMapper(), AccessibilityMapper()),
        CachedFinishedWordRepository(db, FinishedWordMapper()),
        CachedAccessibilityRepository(db, ru.brinelio.cache.mapper.AccessibilityMapper())
    )
}

/** Writes run off the main thread, as the use cases run them. */
fun Completable.await() = subscribeOn(Schedulers.io()).blockingAwait()

/** Runs the main looper, with the clock moving on, until [find] gives something. */
fun <T> waitFor(find: () -> T?): T {
    // The deadline counts wall-clock time, not the shadow clock, so a screen that never appears
    // fails after about 20 s, however far the looper's clock has moved.
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        // Each pass moves the paused main looper's clock 50 ms and runs whatever falls due, so a
        // post delayed 1000 ms runs on about the 20th pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Null means not yet, and the first non-null value ends the wait; find must therefore
        // return null, not throw, while the screen is still incomplete.
        find()?.let { return it }
        // The short real sleep gives work on background schedulers, such as the Schedulers.io used
        // by await, time to move between passes.
        Thread.sleep(5)
    }
    throw AssertionError("the program did not get there in time")
}

/** Starts the program from its launcher activity and returns the game screen once it lists the words. */
fun startProgram(): GameActivity {
    // Every MediaPlayer data source is reported as a 60 000 ms clip with no preparation delay;
    // without a provider, Robolectric's shadow rejects a data source it has no media info for.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    // setup() takes the splash activity through create, start, resume and visible; only the Intent
    // it starts next is used.
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // nextStartedActivity removes the recorded Intent as it returns it, so a second call would
    // give null.
    val next = waitFor { shadowOf(splash).nextStartedActivity }
    // Robolectric does not launch the next activity by itself; building GameActivity from that
    // Intent hands it whatever extras the splash screen put there.
    val game = Robolectric.buildActivity(GameActivity::class.java, next).setup().get()
    // A null adapter counts as zero items, so the wait holds until an adapter is set and has at
    // least one word.
    waitFor { game.wordsList().takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    return game
}

fun GameActivity.wordsList(): RecyclerView = findViewById(R.id.words_list)

/** The letters of the words list's row at [position]. */
fun GameActivity.row(position: Int): ViewGroup =
    waitFor { wordsList().findViewHolderForAdapterPosition(position) }.itemView.findViewById(R.id.chars_layout)

/**
 * The row's text is its LetterView children in order, with other children skipped; letters к, о, т
 * under a lock give кот.
 */
val ViewGroup.word get() = children.filterIsInstance<LetterView>().joinToString("") { it.text }
/**
 * A row counts as locked when any child is a LockedView, wherever it sits among the letters.
 */
val ViewGroup.isLocked get() = children.any { it is LockedView }

/** Taps the first letter of the word at [position] in the words list. */
fun GameActivity.tapWord(position: Int) = row(position).getChildAt(0).performClick()

/** The board of the word game the words list opened, once the horse has run over its word. */
fun GameActivity.playedBoard(): Triple<WordGameFragment, ScoreView, BoardLayout> {
    // Each layer is awaited in turn: the word game fragment in the activity, the ScoreView
    // fragment in its child container, then the board in ScoreView's view; as? turns a fragment of
    // another type into null, so waitFor keeps polling.
    val wordGame = waitFor { supportFragmentManager.findFragmentById(R.id.container) as? WordGameFragment }
    val score = waitFor { wordGame.childFragmentManager.findFragmentById(R.id.game_container) as? ScoreView }
    // A board with no LetterViews yet is not ready, because drag reads a letter's glyph bounds.
    val board = waitFor { score.view?.findViewById<BoardLayout>(R.id.game_board_view)?.takeIf { it.letterViews.isNotEmpty() } }
    // Polled until the touch interceptor reports enabled; takeIf turns false into null, which
    // waitFor treats as not yet.
    waitFor { board.touchInterceptor.isEnabled(null).takeIf { it } }
    return Triple(wordGame, score, board)
}

/** Drags [letter] so that the middle of its glyph lands on the middle of [slot]'s. */
fun BoardLayout.drag(letter: LetterView, slot: View) {
    // !! throws NullPointerException when the letter has no model view.
    val b = letter.letterModelView!!.bounds
    // Glyph centre inside the letter: with bounds left 0, right 24, top -28, bottom 0, dx is 12
    // and dy is -14.
    val dx = (b.left + b.right) / 2f
    val dy = (b.top + b.bottom) / 2f
    // The same offset is added to the letter's and to the slot's position, so the glyph centre
    // lands on the matching point of the slot; x and y are positions in the board.
    dragOnBoard(this, letter.x + dx, letter.y + dy, slot.x + dx, slot.y + dy)
    // One second on the main looper lets whatever the drop posted within that time run before the
    // caller checks the board.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * Slots are kept in child order, with letters and other children filtered out.
 */
val BoardLayout.slots get() = children.filterIsInstance<LetterSlotView>().toList()

/** Drags from the centre of [from] to the centre of [to], both children of [board]. */
fun dragOnBoard(board: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
    // All four events share one down time, which makes them one gesture; each gets its own event
    // time.
    val time = SystemClock.uptimeMillis()
    fun send(action: Int, x: Float, y: Float) {
        // Coordinates are in the board's own space because the event goes to the board; the
        // trailing 0 is the meta state.
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
        board.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, fromX, fromY)
    // A move through the midpoint lets the board see motion before the final position; a drag from
    // (10, 10) to (110, 50) passes (60, 30).
    send(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2)
    send(MotionEvent.ACTION_MOVE, toX, toY)
    // The up event at the target ends the gesture where the letter is dropped.
    send(MotionEvent.ACTION_UP, toX, toY)
}
