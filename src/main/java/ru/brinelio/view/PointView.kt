/*
 * Integer x and y coordinates of one point, as produced by PointViewMapper.
 */
package ru.brinelio.view

data class PointView(
    val x: Int,
    val y: Int,
)
