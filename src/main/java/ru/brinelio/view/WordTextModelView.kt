/*
 * Word display data with letters and the sound and image resource names built by
 * WordTextModelViewMapper.
 */
package ru.brinelio.view

import ru.brinelio.model.WordLetter

data class WordTextModelView(
    val id: String,
    val text: String,
    val soundPath: String,
    val imagePath: String,
    val letters: List<WordLetter>,
)
