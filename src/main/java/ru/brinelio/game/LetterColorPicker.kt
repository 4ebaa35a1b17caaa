package ru.brinelio.game

import android.content.Context
import ru.brinelio.bak.R
import ru.brinelio.cache.LetterColorManager
import kotlin.random.Random

class LetterColorPicker(context: Context) : LetterColorManager {

    private val startColors = context.resources.getIntArray(R.array.word_game_char_start_colors)

    /**
     * Indices other than the two clashing colors; these are checked for being least used.
     */
    private val allowedColors = startColors.indices.filter { it != CLASHING_COLOR_FIRST && it != CLASHING_COLOR_SECOND }

    /**
     * Seeded with the current time, so picks differ between runs.
     */
    private val random = Random(System.currentTimeMillis())

    override fun pickColor(letter: Char, prevColors: List<Int>): Int {
        val randomColorCode = random.nextInt(startColors.size)

        // With no history every color is valid, and isValidColor needs a non-empty list.
        if (prevColors.isEmpty()) {
            return startColors[randomColorCode]
        }

        // converts previous colors to their indices in startColors
        val repeatedColors = prevColors.map { startColors.indexOf(it) }

        var resultColorCode = randomColorCode
        var foundVariant = false

        // Walks forward from the random index and wraps, trying each index at most once; with 6
        // colors from 4 the order is 4, 5, 0, 1, 2, 3.
        do {
            if (!isValidColor(resultColorCode, repeatedColors)) {
                resultColorCode++
                resultColorCode %= startColors.size

                if (resultColorCode == randomColorCode) {
                    // every color was tried and none fits: keep the random one
                    foundVariant = true
                }
            } else {
                foundVariant = true
            }
        } while (!foundVariant)

        return startColors[resultColorCode]
    }

    private fun isValidColor(candidateCode: Int, repeatedColors: List<Int>): Boolean {
        val lastColor = repeatedColors.last()

        // if new color the same as last one then not allowed
        if (candidateCode == lastColor) {
            return false
        }

        // the two clashing colors never follow each other
        if (candidateCode == CLASHING_COLOR_SECOND && lastColor == CLASHING_COLOR_FIRST
                || candidateCode == CLASHING_COLOR_FIRST && lastColor == CLASHING_COLOR_SECOND) {
            return false
        }

        // Counts how often each color was used. Any color is allowed while all
        // colors are used equally often, and so is a color that is not among the most used.

        val mapCounts = hashMapOf<Int, Int>() // color index -> count

        // Every index starts at 0, so unused colors keep the minimum at 0 until all have appeared.
        repeat(startColors.size) {
            mapCounts[it] = 0
        }

        // fills repeat counts
        repeatedColors.forEach {
            mapCounts[it] = mapCounts[it]!! + 1
        }

        val minRepeatCount = mapCounts.entries.minWith(EntryCountComparator)?.value ?: 0

        val maxRepeatCount = mapCounts.entries.maxWith(EntryValueComparator)?.value ?: 0

        // Counts 1,1,1,1,1,1 have no spread, so any candidate passes.
        if (maxRepeatCount - minRepeatCount <= 0) {
            // any color is ok
            return true
        }

        val mayrepeatCount = mapCounts[candidateCode]

        // With counts 2,1,1,2,1,1, a candidate at count 2 is rejected unless the clashing rule
        // below lets it through.
        if (mayrepeatCount != null && mayrepeatCount == maxRepeatCount) {
            var violatesRuleCode: Int? = null

            // a most used color is only considered after one of the clashing colors
            // when the other one of them is among the least used
            if (lastColor != CLASHING_COLOR_FIRST || mapCounts[CLASHING_COLOR_SECOND] != minRepeatCount) {
                if (lastColor != CLASHING_COLOR_SECOND) return false
                if (mapCounts[CLASHING_COLOR_FIRST] != minRepeatCount) return false
            }

            // and only while no other allowed color is among the least used
            for (colorCodeToTest in allowedColors) {
                val count = mapCounts[colorCodeToTest]
                if (count != null && count == minRepeatCount) {
                    violatesRuleCode = colorCodeToTest

                    break
                }
            }

            // True only if no allowed color is at the minimum count.
            return violatesRuleCode == null
        }

        return true
    }

    companion object {
        // indices in startColors of the two colors that must not follow each other
        private const val CLASHING_COLOR_FIRST = 0
        private const val CLASHING_COLOR_SECOND = 3
    }
}
