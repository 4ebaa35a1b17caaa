/*
 * Maps Int keys to lists of Point2; as a plain class it compares by reference.
 */
package ru.brinelio.model

class PointMap(val points: Map<Int, List<Point2>>)
