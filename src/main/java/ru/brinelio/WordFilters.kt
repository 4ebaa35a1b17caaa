/*
 * Two parallel lists; each name pairs with the id at the same index.
 */
package ru.brinelio

object WordFilters {
    val filterNames = listOf("null", "all_words")
    val filterIds = listOf(0L, 1L)
}
