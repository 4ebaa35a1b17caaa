/*
 * Turns cached SmashPoints into a SmashPointsEntity: a map from Int index to a list of
 * PointEntity, each point converted by PointMapper.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.SmashPoints
import ru.brinelio.repository.entity.SmashPointsEntity

class SmashPointsMapper(
        private val pointCacheMapper: PointMapper
) : CacheMapper<SmashPoints, SmashPointsEntity> {

  fun mapFromCached(cached: SmashPoints) = SmashPointsEntity(cached.points.toList()
          .associate { (index, points) ->
            index.toInt() to points.map { pointCacheMapper.mapFromCached(it) }
          })
}
