/*
 * Short word summary: id, text and whether it is free.
 */
package ru.brinelio.view

data class WordNextModelView(
    val id: String,
    val text: String,
    val isFree: Boolean,
)
