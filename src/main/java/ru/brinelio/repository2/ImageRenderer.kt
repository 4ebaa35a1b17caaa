package ru.brinelio.repository2

import io.reactivex.Single
import ru.brinelio.model.PointMap

interface ImageRenderer {
	/**
	 * The points are scaled by the given width and height factors.
	 */
	fun loadSmashPoints(smasherName: String, width: Float, height: Float): Single<PointMap>
}
