/*
 * Groups lists of integer points under Int keys; SmashPointsMapper turns them into a PointMap.
 */
package ru.brinelio.repository.entity

data class SmashPointsEntity(
    val points: Map<Int, List<PointEntity>>
)
