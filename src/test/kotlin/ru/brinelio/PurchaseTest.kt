/*
 * Checks buying locked words. An unpaid answer shows and hides the loader and leaves the words
 * locked. A paid answer unlocks the whole group until a restore, run after the billing state is
 * reset, locks it again. Relocking the group in the cache closes an open game of it.
 */
package ru.brinelio

import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.brinelio.bak.R
import ru.brinelio.cache.CachedAccessibilityRepository
import ru.brinelio.cache.mapper.AccessibilityMapper
import ru.brinelio.di.providers.CacheModule
import ru.brinelio.presenters.main.MainView
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.wordslist.WordsListFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextMetricsShadow::class])
class PurchaseTest {
    @After
    fun tearDown() {
        BillingClient.resetStandIn()
        forgetDatabase()
    }

    /**
     * True for each of the six rows that is locked, in row order.
     */
    private fun locks(game: ru.brinelio.view.game.GameActivity) = (0 until 6).map { game.row(it).isLocked }

    @Test
    fun unpaidPurchaseLeavesTheWordLocked() {
        val game = startProgram()
        game.tapWord(3)
        waitFor { game.findViewById<View>(R.id.loader).takeIf { it.visibility == View.VISIBLE } }
        // Waiting for the loader to appear and then go away shows the attempt ran to its end.
        waitFor { game.findViewById<View>(R.id.loader).takeIf { it.visibility == View.GONE } }
        assertEquals(listOf(false, false, false, true, true, true), locks(game))

        // a second try shows the loader again, and it stays up once faded in, until the store answers
        game.tapWord(3)
        val loader = waitFor { game.findViewById<View>(R.id.loader).takeIf { it.visibility == View.VISIBLE } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, loader.visibility)
    }

    @Test
    fun paidPurchaseUnlocksItsWholeGroupUntilRestoreFindsItGone() {
        BillingClient.setAnswerPaid(true)
        val game = startProgram()
        game.tapWord(4)
        // Buying row 4 unlocks rows 3 to 5 together, so no row stays locked.
        waitFor { locks(game).takeIf { it.none { locked -> locked } } }

        // With the billing state reset, the restore below no longer finds the purchase.
        BillingClient.resetStandIn()
        game.findViewById<View>(R.id.settings).performClick()
        val settings = waitFor { game.supportFragmentManager.findFragmentByTag("SettingsFragment") as? MainView }
        settings.requireView().findViewById<View>(R.id.restore_purchases).performClick()
        // The restore-finished toast marks the restore done; the locks then return to the starting
        // list.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == game.getString(R.string.settings_restore_finished) } }
        waitFor { locks(game).takeIf { it == listOf(false, false, false, true, true, true) } }
    }

    @Test
    fun boughtWordsGameClosesWhenItsGroupIsLockedAgain() {
        BillingClient.setAnswerPaid(true)
        val game = startProgram()
        game.tapWord(3)
        waitFor { game.takeIf { !it.row(3).isLocked } }
        game.tapWord(3)
        game.playedBoard()

        // Group 1 is saved as not open straight into the cache, with no store call.
        CachedAccessibilityRepository(CacheModule.provideWordsDatabase(game.application), AccessibilityMapper())
            .save(AccessibilityEntity(1L, false)).await()
        // The words list taking the container back shows the game of the relocked word closed.
        waitFor { game.supportFragmentManager.findFragmentById(R.id.container) as? WordsListFragment }
    }
}
