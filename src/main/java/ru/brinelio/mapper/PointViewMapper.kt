/*
 * Copies a Point2's x and y coordinates unchanged into a new PointView.
 */
package ru.brinelio.mapper

import ru.brinelio.model.Point2
import ru.brinelio.view.PointView

class PointViewMapper : Mapper<PointView, Point2> {
    fun map(domain: Point2): PointView =
        PointView(
            x = domain.x,
            y = domain.y,
        )
}
