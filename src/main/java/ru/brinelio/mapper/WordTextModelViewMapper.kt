/*
 * Converts a Word for display, mapping each letter in order through LetterViewMapper and building
 * resource names from the id, so id "7" yields "word_sound_7" and "ic_word_image_7".
 */
package ru.brinelio.mapper

import ru.brinelio.model.Word
import ru.brinelio.view.WordTextModelView

class WordTextModelViewMapper(
    private val letterViewMapper: LetterViewMapper,
) : Mapper<WordTextModelView, Word> {
    fun map(domain: Word): WordTextModelView =
        WordTextModelView(
            id = domain.id,
            text = domain.text,
            // Resource names are derived from the word id
            soundPath = "word_sound_${domain.id}",
            imagePath = "ic_word_image_${domain.id}",
            letters = domain.letters.map { letterViewMapper.map(it) },
        )
}
