/*
 * Checks rules one by one: letter colours, where a one-letter word's slot goes, and the word
 * image's hide animation. It also checks how groups map to store items and store answers to
 * purchase statuses, and that re-buying a group that is owned but relocked unlocks it.
 */
package ru.brinelio

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import app.billing.PurchaseResult
import ru.brinelio.bak.R
import ru.brinelio.billing.mapper.BuyItemRequestMapper
import ru.brinelio.billing.mapper.PurchaseUpdateMapper
import ru.brinelio.cache.CachedAccessibilityRepository
import ru.brinelio.cache.mapper.AccessibilityMapper
import ru.brinelio.di.providers.CacheModule
import ru.brinelio.di.providers.WordCatalogImpl
import ru.brinelio.game.GameTextStyle
import ru.brinelio.game.LetterColorPicker
import ru.brinelio.game.LetterPositionManagerImpl
import ru.brinelio.model.AccessibilityState
import ru.brinelio.model.Letter
import ru.brinelio.model.Size
import ru.brinelio.model.Word
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.PurchaseStatus
import ru.brinelio.widget.WordImageView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @After
    fun tearDown() {
        BillingClient.resetStandIn()
        forgetDatabase()
    }

    @Test
    fun lettersNeverRepeatAColourNorPutTheClashingPairSideBySide() {
        val context = RuntimeEnvironment.getApplication()
        val colours = context.resources.getIntArray(R.array.word_game_char_start_colors).toList()
        val picker = LetterColorPicker(context)
        // Repeating the draw 50 times gives the picker many chances to break a rule.
        repeat(50) {
            val used = mutableListOf<Int>()
            // More letters than any word has: past that the picker may fall back to its random colour.
            repeat(11) { used += picker.pickColor('а', used) }
            // zipWithNext pairs each colour with the next one, so 11 colours give 10 neighbour
            // pairs.
            for ((a, b) in used.zipWithNext()) {
                assertNotEquals(a, b)
                // A set ignores order, so palette entries 0 and 3 may not sit side by side either
                // way round; a colour outside the palette gets index -1 and never matches.
                assertTrue(setOf(colours.indexOf(a), colours.indexOf(b)) != setOf(0, 3))
            }
        }
    }

    @Test
    fun aOneLetterWordGetsItsSlotBelow() {
        val context = RuntimeEnvironment.getApplication()
        val word = Word("9", "я", listOf(Letter('я', 0)), AccessibilityState(0L, true))
        val (tile) = LetterPositionManagerImpl(GameTextStyle(context)).layoutWord(word, 40f, Size(900, 900), emptyList())
        // On a 900 by 900 board the slot's top is at 600, two thirds of the way down.
        assertEquals(600, tile.overlayBounds!!.top)
    }

    @Test
    fun wordImageGrowsThenShrinksAwayBeforeItsEndAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val image = WordImageView(activity).also { activity.setContentView(it) }
        var ended = false
        image.hideAnimated { ended = true }
        // idleFor moves the main looper's clock a second ahead and runs what falls due, so the
        // whole hide plays out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ended)
        // scaleX ends at 0, so the image finished fully shrunk.
        assertEquals(0f, image.scaleX)
    }

    @Test
    fun onlyThePaidGroupIsBoughtAndEachStoreAnswerMapsToItsStatus() {
        val catalog = WordCatalogImpl()
        // Group 0, stored as open, gives no buy request; group 1, stored as locked, is bought as
        // the all_words item.
        assertNull(BuyItemRequestMapper(catalog).toBuyItemRequest(AccessibilityEntity(0L, true)))
        assertEquals("all_words", BuyItemRequestMapper(catalog).toBuyItemRequest(AccessibilityEntity(1L, false))!!.sku)

        val mapper = PurchaseUpdateMapper(catalog)
        val bought = listOf(Purchase("all_words", "token"))
        assertEquals(PurchaseStatus.SUCCESS, mapper.toPurchaseResult(PurchaseResult.Success(0, bought)).status)
        // A successful answer carrying the all_words purchase maps to group 1.
        assertEquals(1L, mapper.toPurchaseResult(PurchaseResult.Success(0, bought)).accessId)
        assertEquals(PurchaseStatus.USER_CANCELED, mapper.toPurchaseResult(PurchaseResult.Canceled(1, emptyList())).status)
        assertEquals(PurchaseStatus.FAILED, mapper.toPurchaseResult(PurchaseResult.Failed(6, emptyList())).status)
        // Even a failed answer with no purchases maps to group 1, so the group id doesn't come
        // from the purchase list.
        assertEquals(1L, mapper.toPurchaseResult(PurchaseResult.Failed(6, emptyList())).accessId)
    }

    @Test
    fun groupOwnedAlreadyIsUnlockedByBuyingItAgain() {
        BillingClient.setAnswerPaid(true)
        val game = startProgram()
        game.tapWord(3)
        waitFor { game.takeIf { !game.row(3).isLocked } }

        val access = CachedAccessibilityRepository(CacheModule.provideWordsDatabase(game.application), AccessibilityMapper())
        // The store still answers paid, so relocking group 1 in the cache leaves it owned but
        // locked.
        access.save(AccessibilityEntity(1L, false)).await()
        waitFor { game.takeIf { game.row(3).isLocked } }
        // Buying word "6" while the group is owned unlocks it again, which is checked on row 5.
        game.buyWord("6")
        waitFor { game.takeIf { !game.row(5).isLocked } }
    }
}
