package ru.brinelio.repository2

import io.reactivex.Single
import ru.brinelio.model.PointMap

interface ImageRenderer {
	/**
	 * Cell width and height are passed through to size the result.
	 */
	fun render(text: String, cellWidth: Float, cellHeight: Float): Single<PointMap>
}
