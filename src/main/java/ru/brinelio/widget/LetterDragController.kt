package ru.brinelio.widget

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.view.MotionEvent
import android.view.ViewConfiguration
import ru.brinelio.geometry.toRectF
import ru.brinelio.logging.NotReallyException
import timber.log.Timber

/**
 * LetterDragController handles touch interactions (dragging) for LetterView instances,
 * including multi-touch support and relocation logic.
 * Also detects a specific sequence of taps (5 taps within threshold) to report a "NotReally" exception.
 *
 * @param board The BoardLayout containing letters.
 */
class LetterDragController(private val board: BoardLayout) {

    /**
     * Map of active pointer identifiers to the corresponding LetterView instances.
     * Used for tracking multi-touch interactions on letters.
     */
    internal val activeLetters = mutableMapOf<Int, LetterView>()

    /**
     * Map of active pointer identifiers to their last associated touch points.
     */
    private val touchPoints = mutableMapOf<Int, PointF>()

    /** Time of the last touch-down that did not pick up a letter. */
    internal var lastTapTime: Long = 0

    /** Time when the previous tap of the current sequence was released. */
    internal var tapStartTime: Long = 0

    /** Current count within a sequence of taps. */
    internal var tapCount = 0

    /** Handler for scheduling state clearing after a period of inactivity. */
    private val handler = Handler()

    /** Controls whether the drag controller should handle touch events. */
    private var enabled = false

    /**
     * Enables or disables the drag controller.
     * @param enable If true, enable dragging behavior.
     */
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    /**
     * Handles touch events with multi-pointer support and a 5-tap detection mechanism.
     * Detects specific sequence of taps (5 taps within threshold intervals) to trigger NotReally exception.
     * Manages letter movement during drag operations with boundary checks.
     * @param event The MotionEvent to handle.
     * @return `true` if the event is handled, `false` otherwise.
     */
    fun handleTouchEvent(event: MotionEvent?): Boolean {
        if (!enabled) return false

        when (event!!.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerId = event.getPointerId(event.actionIndex)
                val point = PointF(event.getX(event.actionIndex), event.getY(event.actionIndex))
                if (!activeLetters.containsKey(pointerId)) {
                    // findLast picks the matching letter nearest the end of the map. Dragged
                    // letters are moved to the end below, so this is the most recently dragged
                    // letter under the finger. This relies on the map keeping insertion order.
                    val letterView =
                        board.letterPositionMaps.values.findLast { ref ->
                            ref.get()?.let { child ->
                                if (!child.placed && child.letterModelView != null &&
                                    !activeLetters.containsValue(child)) {
                                    val mv = child.letterModelView!!
                                    val bounds = mv.bounds.toRectF()
                                    bounds.offset(mv.currentPosition.x.toFloat(), mv.currentPosition.y.toFloat())
                                    val matrix = Matrix()
                                    // Undo the letter's rotation around its centre so the touch
                                    // point lands in the letter's unrotated frame, where a plain
                                    // axis-aligned bounds check is enough. A letter rotated 30°
                                    // tests the touch point turned by −30° about the centre of the
                                    // bounds.
                                    matrix.setRotate(
                                        -mv.currentPosition.angle,
                                        bounds.left + bounds.width() / 2,
                                        bounds.top + bounds.height() / 2)
                                    val mXY = FloatArray(2)
                                    matrix.mapPoints(mXY, floatArrayOf(point.x, point.y))
                                    bounds.contains(mXY[0], mXY[1])
                                } else false
                            } ?: false
                        }?.get()
                    if (letterView != null) {
                        activeLetters[pointerId] = letterView
                        touchPoints[pointerId] = point
                        letterView.bringToFront()
                        // Move dragged letter to the end of the map for z-order behavior.
                        for ((key, value) in board.letterPositionMaps) {
                            if (value.get() == letterView) {
                                // Remove and re-insert so the entry moves to the end. Iteration
                                // stops right after, so the loop never continues over the changed
                                // map.
                                board.letterPositionMaps.remove(key)
                                board.letterPositionMaps[key] = value
                                break
                            }
                        }
                        // A tilted letter is first turned back to 0° and the listeners receive the
                        // pointer and its touch point. A level letter shakes at once.
                        if (letterView.rotation != 0F) {
                            val animator = board.animator.letterRotation(letterView, 0F)
                            animator.addListener(LetterRemoveOnEndListener(letterView, this, point,
                                pointerId))
                            animator.addListener(LetterRemoveOnCancelListener(letterView, this, point,
                                pointerId))
                            animator.start()
                        } else {
                            letterView.startShaking()
                        }
                        board.notifyDragged(letterView)
                    } else {
                        // A failed attempt to drag a letter is considered a tap
                        lastTapTime = System.currentTimeMillis()
                    }
                } else {
                    // A press by a pointer that already holds a letter counts as a tap.
                    lastTapTime = System.currentTimeMillis()
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                for (pointerId in touchPoints.keys) {
                    val pointerIndex = event.findPointerIndex(pointerId)
                    // If any tracked pointer is absent from this event, the whole move is
                    // abandoned and no letter moves.
                    if (pointerIndex < 0 || pointerIndex >= event.pointerCount) return false
                    val x = event.getX(pointerIndex)
                    val y = event.getY(pointerIndex)
                    val letterView = activeLetters[pointerId]
                    val tp = touchPoints[pointerId]
                    var dx = x - (tp?.x ?: 0f)
                    var dy = y - (tp?.y ?: 0f)
                    if (dx == 0f && dy == 0f) continue
                    letterView?.let {
                        val bounds = it.charPosition
                        val boardBounds = Rect(0, 0, board.measuredWidth, board.measuredHeight)
                        val left = bounds.left
                        // Clamp so the letter stays on the board. With left=10 and dx=-30, dx
                        // becomes -10 and left ends at 0. With width 500, letter width 100, left
                        // 350 and dx 80, dx becomes 50, so right ends at 500.
                        if (left + dx < 0) dx = -left.toFloat() else {
                            val right = bounds.right + dx
                            if (right > boardBounds.right) dx =
                                (boardBounds.right - bounds.width()).toFloat() - bounds.left
                        }
                        val top = bounds.top
                        if (top + dy < 0) dy = -top.toFloat() else {
                            val bottom = bounds.bottom + dy
                            if (bottom > boardBounds.bottom) dy =
                                (boardBounds.bottom - bounds.height()).toFloat() - bounds.top
                        }
                        it.x += dx
                        it.y += dy
                        it.invalidate()
                    }
                    // Store the current position so the next move is measured from here.
                    tp?.let { point ->
                        point.x = x
                        point.y = y
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                // A cancel ends the whole gesture, so every pointer's letter is released.
                val pointerIds = if (event.actionMasked == MotionEvent.ACTION_CANCEL) activeLetters.keys.toList()
                    else listOf(event.getPointerId(event.actionIndex))
                for (pointerId in pointerIds) {
                    if (activeLetters.containsKey(pointerId)) {
                        releasePointer(pointerId)
                    }
                }
                // Drop the pending clear so a tap arriving in time keeps the current sequence
                // alive.
                handler.removeCallbacksAndMessages(null)
                val now = System.currentTimeMillis()
                // Only a release within the tap timeout of the last non-drag press counts as a
                // tap. A drag release, or a press with lastTapTime still 0, clears the whole
                // sequence.
                if (now - lastTapTime > ViewConfiguration.getTapTimeout()) {
                    tapCount = 0
                    tapStartTime = 0
                    lastTapTime = 0
                    return true
                }
                // Each further tap must be released within the double-tap timeout of the previous
                // release. Otherwise counting restarts at 1.
                if (tapCount > 0 &&
                        now - tapStartTime < ViewConfiguration.getDoubleTapTimeout()) {
                    tapCount++
                } else {
                    tapCount = 1
                }
                tapStartTime = now
                // On the fifth tap all counters are reset before reporting, so the next tap starts
                // a new sequence.
                if (tapCount == 5) {
                    tapCount = 0
                    tapStartTime = 0
                    lastTapTime = 0
                    Timber.e(NotReallyException())
                    board.notifyExceptionCalled()
                } else if (tapCount < 5) {
                    // Clear the sequence if no further tap is released within the double-tap
                    // timeout.
                    handler.postDelayed(
                        ClearStateRunnable(this),
                        ViewConfiguration.getDoubleTapTimeout().toLong())
                }
                return true
            }
        }
        return false
    }

    /**
     * Determines if this controller should handle the given event (always true if enabled).
     * @param event The MotionEvent.
     * @return `true` if enabled.
     */
    fun isEnabled(event: MotionEvent?): Boolean = enabled

    /**
     * Releases a pointer and attempts to snap the letter into a placement.
     * First searches for an empty LetterSlotView with the same character whose centre lies within
     * the letter; if found, the letter goes to that slot's default position. Otherwise any slot
     * whose centre lies within the letter is used; if there is none, notifyDropped is called.
     * @param pointerId The pointer ID being released.
     */
    private fun releasePointer(pointerId: Int) {
        // Pointers that carry no letter are ignored.
        val letterView = activeLetters[pointerId] ?: return
        letterView.stopShaking()
        activeLetters.remove(pointerId)
        touchPoints.remove(pointerId)

        // Calculate absolute bounds of the letter
        val mv = letterView.letterModelView!!
        val letterRectAbs = mv.bounds.toRectF()
        letterRectAbs.offset(letterView.x.toFloat(), letterView.y.toFloat())

        // Iterate over all LetterSlotViews, looking for empty ones with same char
        var snappedLetterSlotView: LetterSlotView? = null
        for (ref in board.letterPlacePositionMaps.values) {
            val lsv = ref.get() ?: continue
            // The first pass prefers an empty slot for the same character. hasLetter is set now,
            // before the animation, so no other letter can claim this slot.
            if (!lsv.hasLetter && lsv.letter == letterView.letter) {
                if (overlapsPlace(lsv, letterRectAbs)) {
                    lsv.hasLetter = true
                    snappedLetterSlotView = lsv
                    break
                }
            }
        }
        if (snappedLetterSlotView != null) {
            // Place the letter at the default position of the found LetterSlotView
            val targetCenter = snappedLetterSlotView.letterModelView!!.defaultPosition
            board.animateLetterToFinalPosition(letterView, targetCenter)
            return
        }
        // If no LetterSlotView with the same char found, look for any overlapping one
        for (ref in board.letterPlacePositionMaps.values) {
            val lsv = ref.get() ?: continue
            if (overlapsPlace(lsv, letterRectAbs)) {
                snappedLetterSlotView = lsv
                break
            }
        }
        if (snappedLetterSlotView != null) {
            // Move the letter by the offset computed for the found LetterSlotView
            val deltaXY = computeSnapOffset(snappedLetterSlotView, letterRectAbs)
            board.animateLetterToPosition(
                letterView,
                letterView.x.toInt() + deltaXY.first,
                letterView.y.toInt() + deltaXY.second)
            return
        }
        // If nothing found under the letter, report the drop
        board.notifyDropped(letterView)
    }

    /**
     * Checks if the letter's rect contains the center of the given LetterSlotView's rect.
     */
    private fun overlapsPlace(
        letterSlotView: LetterSlotView,
        letterRectAbs: RectF
    ): Boolean {
        val place = letterSlotView.letterModelView!!
        val rect = place.bounds.toRectF()
        rect.offset(letterSlotView.x.toFloat(), letterSlotView.y.toFloat())
        // A slot matches only when its centre lies inside the letter, not on mere overlap.
        return letterRectAbs.contains(rect.centerX(), rect.centerY())
    }

    /**
     * Computes the x/y offsets from the letter rect's top-left corner to the center of the
     * LetterSlotView's rect, plus one pixel.
     */
    private fun computeSnapOffset(
        letterSlotView: LetterSlotView,
        letterRectAbs: RectF
    ): Pair<Int, Int> {
        val mv = letterSlotView.letterModelView!!
        val rect = mv.bounds.toRectF()
        rect.offset(letterSlotView.x.toFloat(), letterSlotView.y.toFloat())
        // Slot centre x=200 and letter left=150 give 51. The letter's left edge then lands one
        // pixel right of the slot centre.
        val targetX = (rect.centerX() - letterRectAbs.left + 1).toInt()
        val targetY = (rect.centerY() - letterRectAbs.top + 1).toInt()
        return Pair(targetX, targetY)
    }
}
