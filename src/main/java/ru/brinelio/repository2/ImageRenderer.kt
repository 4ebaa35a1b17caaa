package ru.brinelio.repository2

import io.reactivex.Single
import ru.brinelio.model.PointMap

interface ImageRenderer {
	/**
	 * The points are scaled by the given scaleX and scaleY factors.
	 */
	fun loadSmashPoints(smasherName: String, scaleX: Float, scaleY: Float): Single<PointMap>
}
