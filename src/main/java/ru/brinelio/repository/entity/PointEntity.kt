package ru.brinelio.repository.entity

/**
 * Integer coordinates, while SmashPointsDataSource takes Float scales.
 */
data class PointEntity(
    val x: Int,
    val y: Int
)
