/*
 * View-side point lists grouped under integer keys, as filled by SmashPointsViewMapper.
 */
package ru.brinelio.view

data class SmashPointsView(
    val pointsMap: Map<Int, List<PointView>>,
)
