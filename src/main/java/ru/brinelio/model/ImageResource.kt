/*
 * Pairs an Int resource id with a Size value in a data class.
 */
package ru.brinelio.model

data class ImageResource(
        val resourceId: Int,
        val size: Size
)
