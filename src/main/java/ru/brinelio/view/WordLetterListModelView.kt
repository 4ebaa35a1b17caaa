/*
 * List item for one word, with tiles, size, and free and finished flags, filled by
 * WordLetterListModelViewMapper.
 */
package ru.brinelio.view

import ru.brinelio.model.LetterTile
import ru.brinelio.model.Size

data class WordLetterListModelView(
    val id: String,
    val letters: List<LetterTile>,
    val size: Size,
    val isFree: Boolean,
    val isFinished: Boolean,
)
