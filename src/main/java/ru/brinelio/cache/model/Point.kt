package ru.brinelio.cache.model

/**
 * One point of a smasher frame, in the pixels of the raw animation asset.
 */
data class Point(
    val x: Int,
    val y: Int
)
