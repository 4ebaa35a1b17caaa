/*
 * Turns a SmashPointsEntity into a PointMap, keeping every Int key and converting each point list
 * element by element through PointMapper.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.PointMap
import ru.brinelio.repository.entity.SmashPointsEntity

class SmashPointsMapper(
    private val pointMapper: PointMapper
) : Mapper<SmashPointsEntity, PointMap> {

    /**
     * Example: {1: [PointEntity(2, 3)]} becomes a PointMap holding 1 mapped to [Point2(2, 3)]; an
     * empty map gives an empty PointMap.
     */
    fun toDomain(entity: SmashPointsEntity): PointMap {
        return PointMap(
            points = entity.points
                .mapKeys { entry -> entry.key }
                .mapValues { entry -> entry.value.map(pointMapper::toDomain) }
        )
    }
}
