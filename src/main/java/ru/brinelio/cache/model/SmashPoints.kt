package ru.brinelio.cache.model

/**
 * The smasher's points as the raw JSON holds them: frame index (a string key) to that frame's
 * points.
 */
data class SmashPoints(
    val points: Map<String, List<Point>>
)
