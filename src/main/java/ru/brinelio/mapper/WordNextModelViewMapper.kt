/*
 * Reduces a Word to its id, its text and an isFree flag read from accessibility.enabled.
 */
package ru.brinelio.mapper

import ru.brinelio.model.Word
import ru.brinelio.view.WordNextModelView

class WordNextModelViewMapper : Mapper<WordNextModelView, Word> {

    fun map(domain: Word): WordNextModelView =
        WordNextModelView(
            id = domain.id,
            text = domain.text,
            isFree = domain.accessibility.enabled,
        )
}
