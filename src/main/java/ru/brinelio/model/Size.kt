/*
 * Mutable width and height; horizontalPadding is 0f when the caller omits it.
 */
package ru.brinelio.model

data class Size(var width: Int, var height: Int, var horizontalPadding: Float = 0f)
