/*
 * Turns a word's letters into positioned LetterTile objects on a board. layoutWord measures each
 * letter with the shared TextPaint and centres the word on the middle third of the board as its
 * default position. It then gives each non-space letter a random slot in the top or bottom third,
 * trimmed away from the excluded boxes, with a random tilt and an offset that keeps the rotated
 * glyph inside the slot. layoutLetters only measures and centres a finished word, with no slots,
 * tilt or random index. Both methods set the text size on the same paint before measuring, so
 * concurrent calls could measure at the wrong size.
 */
package ru.brinelio.game

import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import ru.brinelio.layout2.LayoutEngine
import ru.brinelio.model.Bounds
import ru.brinelio.model.ColorModel
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.LetterTile
import ru.brinelio.model.LetterPosition
import ru.brinelio.model.Size
import ru.brinelio.model.Word
import ru.brinelio.geometry.toRect
import ru.brinelio.audio.FontProvider
import kotlin.math.max
import kotlin.random.Random
import kotlin.random.nextInt

class LetterPositionManagerImpl(
    typefaceProvider: FontProvider
) : LayoutEngine {
    /**
     * Shared by both layout methods, and each call sets its text size before measuring.
     */
    private val textPaint: TextPaint
    /**
     * Extra pixels added to every tile's width and height when positive.
     */
    private val shadowSize: Int

    companion object {
        /**
         * Tilt magnitude in degrees, inclusive; signs picks the direction, so angles fall in
         * -30..-5 or 5..30.
         */
        private val rotationRange = 5..30
        private val signs = intArrayOf(-1, 1)
        /**
         * Range for the random index of each tile in layoutWord, 1 to 3 inclusive.
         */
        private val delayRange = 1..3

        /**
         * These characters are measured and centred but get no slot, tilt or offset.
         */
        private val ignoredChars = arrayListOf(' ')
    }

    init {
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.typeface = typefaceProvider.typeface

        shadowSize = typefaceProvider.shadowSize
    }

    /**
     * Returns tiles in the word's order. Every tile's defaultPosition is centred in the middle
     * band, and each non-ignored letter also gets its own slot as overlayBounds plus a scattered,
     * tilted currentPosition. One slot is built per non-ignored letter, so each such letter takes
     * exactly one.
     */
    override fun layoutWord(word: Word, fontSize: Float, boardSize: Size, excludeBounds: List<Bounds>): List<LetterTile> {
        textPaint.textSize = fontSize

        val word = word.letters
        val outerLayoutWidth = boardSize.width
        val outerLayoutHeight = boardSize.height

        // The board is split into three equal bands: a height of 900 gives a top band 0..300, a
        // middle band 300..600 and a bottom band 600..900.
        val lineHeight = outerLayoutHeight / 3

        var full_x = 0
        var full_y = 0

        val raw_letters = mutableListOf<LetterTile>()
        // Seeded from the clock, so each call gives a different scatter.
        val random = Random(System.currentTimeMillis())

        //Первый цикл определяет позицию строки и предварительный размер букв, чтобы разместить слово по центру

        for (letter in word) {
            // A one-character layout: the width of its first line is the advance used for spacing,
            // and its height is the tile height.
            val layout = StaticLayout(
                letter.character.toString(),
                textPaint,
                outerLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0f,
                true
            )

            val bounds = android.graphics.Rect()
            textPaint.getTextBounds(letter.character.toString(), 0, 1, bounds)

            // Glyph bounds are moved from the baseline to the layout's top by subtracting
            // fontMetrics.top, which is negative: with top -40, a glyph top of -30 becomes 10.
            var trueBounds = Bounds(
                left = bounds.left,
                top = (bounds.top) - textPaint.fontMetrics.top.toInt(),
                right = bounds.right,
                bottom = (bounds.bottom) - textPaint.fontMetrics.top.toInt()
            )

            val position = LetterPosition(
                x = 0,
                y = 0,
                width = max(layout.getLineWidth(0).toInt(), trueBounds.width),
                height = layout.height,
                textSize = fontSize,
                angle = 0f
            )

            // The summed width centres the word; full_y keeps the tallest tile.
            full_x += position.width
            full_y = max(full_y, position.height)
            raw_letters.add(
                LetterTile(
                    character = letter.character,
                    soundPath = "char_sound_${letter.character.code}",
                    defaultPosition = position,
                    currentPosition = position.copy(),
                    bounds = trueBounds,
                    color = ColorModel(letter.color),
                    index = random.nextInt(delayRange),
                )
            )
        }

        //Массив с плашками для размещения букв

        val filteredChars = word.filter { it.character !in ignoredChars }
        val filteredCount = filteredChars.size
        val placards = ArrayList<android.graphics.Rect>()
        // A working copy, because removeExcludedPart deletes each box once it has trimmed a slot;
        // the caller's list stays unchanged, and each box trims at most one slot.
        var imageBoundsCopy = excludeBounds.toMutableList()

        // The top band gets the smaller half: 5 letters give 2 on top and 3 below. One letter gives
        // none on top, and its slot is below.
        val firstLineLetters = filteredCount / 2

        // Slots have equal width across the board. Width 1080 with 2 letters gives 540 each, and
        // any remainder is dropped. With no slot on top, the divisor is 1 and the loop is empty.
        val firstLineWordWidth = outerLayoutWidth / max(firstLineLetters, 1)
        for (i in 0 until firstLineLetters) {
            val left = i * firstLineWordWidth
            val right = left + firstLineWordWidth
            // A top-band slot spans the full band height.
            val placard = android.graphics.Rect(left, 0, right, lineHeight)

            removeExcludedPart(imageBoundsCopy, placard)
            placards.add(placard)
        }

        val secondLineLetters = filteredCount - firstLineLetters
        // The bottom band takes the larger half: 5 letters on a 1080 board give 3 slots of 360.
        val secondLineWordWidth = outerLayoutWidth / secondLineLetters
        for (i in 0 until secondLineLetters) {
            val left = i * secondLineWordWidth
            val right = left + secondLineWordWidth
            val placard =
                android.graphics.Rect(left, lineHeight * 2, right, lineHeight * 3)

            removeExcludedPart(imageBoundsCopy, placard)
            placards.add(placard)
        }

        //Второй цикл отрисовывает все элементы с учетом поворотов.
        //Позицию плашки выбираем до того как начали отрисовывать повороты, чтобы точно быть уверенным
        //что элемент всегда будет находиться в границах своей плашки

        var x = (outerLayoutWidth - full_x) / 2
        // The centre line of the middle band; a height of 900 gives 300 + 150 = 450.
        var y = lineHeight + lineHeight / 2


        for (letter in raw_letters) {
            // With the later negative-bearing step, default x nets back to x; only currentPosition
            // keeps the shift, and it is overwritten below for letters that get a slot.
            letter.defaultPosition.x = x

            if (letter.bounds.left < 0){
                letter.defaultPosition.x -= letter.bounds.left
            }

            // Centres the tile on the middle band's centre line.
            letter.defaultPosition.y = y - letter.defaultPosition.height / 2

            // Advances by the width before it is widened for overhang or shadow, so neighbours
            // keep their natural spacing.
            x += letter.defaultPosition.width

            //Корректируем размер для необрезанной буквы чем оказалось
            if (letter.defaultPosition.width < letter.bounds.right){
                // A glyph whose ink runs past its advance gets a wider tile so it is not clipped:
                // an advance of 40 with bounds.right 44 gives 44.
                letter.defaultPosition.width = letter.bounds.right
                letter.currentPosition.width = letter.bounds.right
            }

            if (letter.bounds.left < 0){
                letter.defaultPosition.x += letter.bounds.left
                letter.currentPosition.x += letter.bounds.left
            }

            // The shadow grows both sizes of both positions after spacing is set, so it does not
            // move later letters.
            if (shadowSize > 0) {
                letter.defaultPosition.width += shadowSize
                letter.defaultPosition.height += shadowSize

                letter.currentPosition.width += shadowSize
                letter.currentPosition.height += shadowSize
            }

            //Для игнорируемых символов плашка не выбирается
            if (letter.character in ignoredChars) {
                continue
            }

            // Picks and removes a random slot, so no two letters share one.
            var position = placards.removeAt(random.nextInt(placards.size))

            // Records the slot, after any trimming, as the letter's overlay area.
            letter.overlayBounds = Bounds(
                left = position.left,
                top = position.top,
                right = position.right,
                bottom = position.bottom
            )

            val angle = random.nextInt(rotationRange) * signs[random.nextInt(signs.size)]

            letter.currentPosition.angle = angle.toFloat()

            var matrix = android.graphics.Matrix()
            // Rotates about the centre of the glyph's ink box.
            matrix.setRotate(
                letter.currentPosition.angle,
                letter.bounds.width / 2.toFloat() + letter.bounds.left,
                letter.bounds.height / 2.toFloat() + letter.bounds.top
            )

            val src = RectF(
                letter.bounds.left.toFloat(),
                letter.bounds.top.toFloat(),
                letter.bounds.right.toFloat(),
                letter.bounds.bottom.toFloat()
            )
            // mapRect replaces src with the axis-aligned box around the rotated corners, which is
            // never smaller than the unrotated box.
            matrix.mapRect(src)

            //Вычисляем сколько места нужно освободить, чтобы символ точно нигде не вылез
            val adjustedBoundsHeight = src.height().toInt() - letter.bounds.height
            val adjustedBoundsWidth = src.width().toInt() - letter.bounds.width

            //Перемещаем для того чтобы одна часть буквы случайно не вылезла за границы

            letter.currentPosition.x =
                position.left + adjustedBoundsWidth / 2 + random.nextInt(
                    max(
                        1,
                        position.width() - adjustedBoundsWidth - letter.bounds.width
                    )
                ) - 1 - letter.bounds.left
            // The same rule applies vertically, using the slot's top and the height the tilt adds.
            letter.currentPosition.y =
                position.top + adjustedBoundsHeight / 2 + random.nextInt(
                    max(
                        1,
                        position.height() - adjustedBoundsHeight - letter.bounds.height
                    )
                ) - 1 - letter.bounds.top
        }

        return raw_letters
    }

    /**
     * For each exclusion box that overlaps the slot, keeps the widest of the four strips left,
     * right, above or below the box, then removes that box from the list. Ties prefer left, then
     * right, top and bottom. Example: a slot 0..360 and a box from 100 to 200 give a left gap of
     * 100 and a right gap of 160, so the slot becomes 200..360.
     */
    private fun removeExcludedPart(
        leftExcludeBounds: MutableList<Bounds>,
        part: android.graphics.Rect
    ) {
        val iterator = leftExcludeBounds.iterator()
        while (iterator.hasNext()) {
            val image = iterator.next().toRect()

            // Rect.intersects needs a real overlap, so a box that only shares an edge leaves the
            // slot as it is.
            if (part.contains(image) || android.graphics.Rect.intersects(part, image)) {
                val left = image.left - part.left
                val right = part.right - image.right
                val top = image.top - part.top
                val bottom = part.bottom - image.bottom

                val max = max(max(left, right), max(top, bottom))

                if (max == left) {
                    part.right = image.left
                } else if (max == right) {
                    part.left = image.right
                } else if (max == top) {
                    part.bottom = image.top
                } else if (max == bottom) {
                    part.top = image.bottom
                }

                iterator.remove()
            }
        }
    }

    /**
     * Measures a finished word and centres it in a single row as tall as its tallest letter.
     * currentPosition is copied before placement, so it stays at the origin apart from a
     * negative-bearing shift, with no slot, tilt or random index.
     */
    override fun layoutLetters(finishedWord: FinishedWord, fontSize: Float, boardSize: Size): List<LetterTile> {
        textPaint.textSize = fontSize

        val word = finishedWord.letters
        val outerLayoutWidth = boardSize.width

        var full_x = 0
        var full_y = 0

        val raw_letters = mutableListOf<LetterTile>()

        //Цикл определяет позицию строки и предварительный размер букв

        for (letter in word) {
            val layout = StaticLayout(
                letter.character.toString(),
                textPaint,
                outerLayoutWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0f,
                true
            )

            val bounds = android.graphics.Rect()
            textPaint.getTextBounds(letter.character.toString(), 0, 1, bounds)

            var trueBounds = Bounds(
                left = bounds.left,
                top = (bounds.top) - textPaint.fontMetrics.top.toInt(),
                right = bounds.right,
                bottom = (bounds.bottom) - textPaint.fontMetrics.top.toInt()
            )

            val position = LetterPosition(
                x = 0,
                y = 0,
                width = max(layout.getLineWidth(0).toInt(), trueBounds.width),
                height = layout.height,
                textSize = fontSize,
                angle = 0f
            )

            full_x += position.width
            full_y = max(full_y, position.height)
            raw_letters.add(
                LetterTile(
                    character = letter.character,
                    soundPath = "char_sound_${letter.character.code}",
                    defaultPosition = position,
                    currentPosition = position.copy(),
                    bounds = trueBounds,
                    color = ColorModel(letter.color),
                    index = 0,
                )
            )
        }

        //Цикл отрисовывает все элементы

        var x = (outerLayoutWidth - full_x) / 2

        // Uses the same spacing, widening and shadow rules as layoutWord.
        for (letter in raw_letters) {
            letter.defaultPosition.x = x

            if (letter.bounds.left < 0){
                letter.defaultPosition.x -= letter.bounds.left
            }

            // Centres each letter within the tallest height: tallest 80 and this letter 60 give y
            // 10.
            letter.defaultPosition.y = (full_y - letter.defaultPosition.height) / 2

            x += letter.defaultPosition.width

            //Корректируем размер для необрезанной буквы чем оказалось
            if (letter.defaultPosition.width < letter.bounds.right){
                letter.defaultPosition.width = letter.bounds.right
                letter.currentPosition.width = letter.bounds.right
            }

            if (letter.bounds.left < 0){
                letter.defaultPosition.x += letter.bounds.left
                letter.currentPosition.x += letter.bounds.left
            }

            if (shadowSize > 0) {
                letter.defaultPosition.width += shadowSize
                letter.defaultPosition.height += shadowSize

                letter.currentPosition.width += shadowSize
                letter.currentPosition.height += shadowSize
            }
        }

        return raw_letters
    }
}
