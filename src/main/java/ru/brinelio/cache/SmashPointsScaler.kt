/*
 * RxJava function that returns new SmashPoints with every point of every frame scaled by scaleX
 * and scaleY about the origin. Frame keys stay the same.
 */
package ru.brinelio.cache

import android.graphics.Matrix
import ru.brinelio.cache.model.Point
import ru.brinelio.cache.model.SmashPoints
import io.reactivex.functions.Function

internal class SmashPointsScaler(private val scaleX: Float,
                        private val scaleY: Float) : Function<SmashPoints, SmashPoints> {
    override fun apply(horsePoints: SmashPoints): SmashPoints {
        val scaledFrames = mutableMapOf<String, List<Point>>()

        val matrix = Matrix()
        // Pivot 0,0 makes the mapping (x, y) to (x*scaleX, y*scaleY).
        matrix.setScale(scaleX, scaleY, 0f, 0f)

        for ((key, value) in horsePoints.points) {
            val scaledFramePoints = mutableListOf<Point>()

            for (point in value) {
                val scaledPoint = floatArrayOf(0f, 0f)
                matrix.mapPoints(scaledPoint, floatArrayOf(point.x.toFloat(), point.y.toFloat()))
                // toInt truncates toward zero: (3, 5) scaled by 1.5 and 0.5 gives (4.5, 2.5),
                // which becomes (4, 2).
                scaledFramePoints.add(Point(scaledPoint[0].toInt(), scaledPoint[1].toInt()))
            }

            // mutableMapOf keeps insertion order, so frames come out in the same order as the
            // input.
            scaledFrames += key to scaledFramePoints
        }

        return SmashPoints(scaledFrames)
    }
}
