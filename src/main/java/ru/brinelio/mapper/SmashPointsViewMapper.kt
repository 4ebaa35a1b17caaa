/*
 * Rebuilds a PointMap's points map with the same keys, converting each list element by element, in
 * order, through the injected PointViewMapper.
 */
package ru.brinelio.mapper

import ru.brinelio.model.PointMap
import ru.brinelio.view.SmashPointsView

class SmashPointsViewMapper(
    private val pointViewMapper: PointViewMapper,
) : Mapper<SmashPointsView, PointMap> {

    fun map(domain: PointMap): SmashPointsView =
        SmashPointsView(
            pointsMap = domain.points.mapValues { (_, value) ->
                value.map { pointViewMapper.map(it) }
            }
        )
}
