/*
 * Copies the integer x and y of a PointEntity into a Point2, from entity to domain only.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.Point2
import ru.brinelio.repository.entity.PointEntity

class PointMapper : Mapper<PointEntity, Point2> {

    fun toDomain(entity: PointEntity) = Point2(entity.x, entity.y)
}
