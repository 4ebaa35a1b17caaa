/*
 * Base image view for an animated smasher whose hit points are stored for each animation frame.
 * overlaps looks up the points for the frame now shown, moves them by the view's x and y, and
 * tests them against a rectangle. setPoints replaces the whole map in place.
 */
package ru.brinelio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import ru.brinelio.view.PointView
import ru.brinelio.widget.overlay.OverlayPainter

abstract class SmasherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AnimationImageView(context, attrs, defStyleAttr) {

    val pointsMap = mutableMapOf<Int, List<PointView>>()

    fun overlaps(rect: Rect): Boolean {
        // -1 means there is no AnimationDrawable or no frame matched, and that counts as no
        // overlap.
        val currentFrameId = getCurrentFrameId()
        if (currentFrameId == -1) {
            return false
        }
        return pointsMap[currentFrameId]!!.any {
            // The points are relative to the view, so adding x and y puts them in the same
            // coordinates as rect.
            rect.contains(it.x + x.toInt(), it.y + y.toInt())
        }
    }

    private var debugDrawer: OverlayPainter? = null

    override fun draw(canvas: Canvas?) {
        debugDrawer?.draw(this, canvas) ?: super.draw(canvas)
    }

    fun stopRunning() {
        getAnimatable()?.stop()
    }

    fun startRunning() {
        getAnimatable()?.start()
    }

    val bitmapScaleX: Float get() {
        // Measured size divided by bitmap size, using 1 when the bitmap width is zero; a 300 px
        // wide view over a 150 px bitmap gives 2.
        return measuredWidth.toFloat() / if (bitmapWidth() != 0f) bitmapWidth() else 1f
    }

    val bitmapScaleY: Float get() {
        return measuredHeight.toFloat() / if (bitmapHeight() != 0f) bitmapHeight() else 1f
    }

    fun getCurrentFrameId(): Int {

        (getAnimatable() as? AnimationDrawable)?.let { drawable ->
            val current = drawable.current
            // A linear scan for the index of the frame the drawable is showing now.
            for (i in 0 until drawable.numberOfFrames) {
                if (drawable.getFrame(i) == current) {
                    return i
                }
            }
        }

        return -1
    }

    fun getPoints(): Map<Int, List<PointView>> {
        return pointsMap
    }

    companion object {
    }

    fun setPoints(points: Map<Int, List<PointView>>) {
        // Clears and refills the same map, so the map returned by getPoints stays the same object.
        pointsMap.clear()
        pointsMap.putAll(points)
    }
}
