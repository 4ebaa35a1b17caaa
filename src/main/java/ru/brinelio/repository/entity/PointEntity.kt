package ru.brinelio.repository.entity

/**
 * Integer coordinates, while SmashPointsDataSource takes Float width and height.
 */
data class PointEntity(
    val x: Int,
    val y: Int
)
