/*
 * Turns a cached Point into a PointEntity with the same x and y.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.Point
import ru.brinelio.repository.entity.PointEntity

class PointMapper : CacheMapper<Point, PointEntity> {

  fun mapFromCached(cached: Point) : PointEntity = PointEntity(cached.x, cached.y)
}
