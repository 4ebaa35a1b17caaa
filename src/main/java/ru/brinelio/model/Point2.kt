/*
 * Read-only pair of Int coordinates; as a plain class it compares by reference, not by value.
 */
package ru.brinelio.model

class Point2(
        val x: Int,
        val y: Int
)
