/*
 * Checks, without a database, how stored word rows become what the screens show. The state mapper
 * joins a word with its finished row and access row, and the list row mapper reads finish and lock
 * from the result. The game-word path builds sound and image names from the word id and carries
 * each letter's colour value.
 */
package ru.brinelio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brinelio.mapper.LetterViewMapper
import ru.brinelio.mapper.WordLetterListModelViewMapper
import ru.brinelio.mapper.WordTextModelViewMapper
import ru.brinelio.model.Size
import ru.brinelio.model.WordLetterListModel
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.FinishedWordEntity
import ru.brinelio.repository.entity.LetterEntity
import ru.brinelio.repository.entity.WordEntity
import ru.brinelio.repository.mapper.AccessibilityMapper
import ru.brinelio.repository.mapper.LetterMapper
import ru.brinelio.repository.mapper.WordStateMapper
import ru.brinelio.repository.mapper.WordWithAccessibilityMapper

@RunWith(RobolectricTestRunner::class)
class WordMappingTest {
    /**
     * The one fixture word has id "7", text кот and letters with colour values 1, 2 and 3; its
     * trailing 1L equals the id of every AccessibilityEntity below.
     */
    private val word = WordEntity("7", "кот", listOf(LetterEntity('к', 1), LetterEntity('о', 2), LetterEntity('т', 3)), 1L)

    @Test
    fun listRowTakesFinishAndLockFromTheirRows() {
        val stateMapper = WordStateMapper(LetterMapper(), AccessibilityMapper())
        val rowMapper = WordLetterListModelViewMapper()

        // No finished row (null) and a disabled access row: the list row must be neither finished
        // nor free.
        val unplayedLocked = stateMapper.toDomain(Triple(word, null, AccessibilityEntity(1L, false)))
        val row = rowMapper.map(WordLetterListModel(unplayedLocked, emptyList(), Size(10, 10)))
        assertFalse(row.isFinished)
        assertFalse(row.isFree)

        // With FinishedWordEntity("7", true) and an enabled access row, both flags come out true.
        val finishedBought = stateMapper.toDomain(Triple(word, FinishedWordEntity("7", true), AccessibilityEntity(1L, true)))
        val boughtRow = rowMapper.map(WordLetterListModel(finishedBought, emptyList(), Size(10, 10)))
        assertTrue(boughtRow.isFinished)
        assertTrue(boughtRow.isFree)
        // The text is checked on the domain value, built from the word's letters.
        assertEquals("кот", finishedBought.text)
    }

    @Test
    fun gameWordNamesItsSoundAndImageByIdAndKeepsLetterColours() {
        // The game path takes the word with its access row only, and no finished state.
        val domain = WordWithAccessibilityMapper(LetterMapper(), AccessibilityMapper())
            .toDomain(Pair(word, AccessibilityEntity(1L, true)))
        val view = WordTextModelViewMapper(LetterViewMapper()).map(domain)
        // Both names are a fixed prefix plus the id, so id "7" gives word_sound_7 and
        // ic_word_image_7; the word's text plays no part.
        assertEquals("word_sound_7", view.soundPath)
        assertEquals("ic_word_image_7", view.imagePath)
        assertEquals(listOf('к', 'о', 'т'), view.letters.map { it.character })
        // The colour ints 1, 2 and 3 pass through the letter mappings unchanged.
        assertEquals(listOf(1, 2, 3), view.letters.map { it.color.color })
    }
}
