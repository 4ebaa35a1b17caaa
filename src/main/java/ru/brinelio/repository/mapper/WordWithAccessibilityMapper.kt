/*
 * Joins a stored word with its paired access record into a domain Word, converting letters through
 * LetterMapper and access through AccessibilityMapper.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.Word
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

class WordWithAccessibilityMapper(
    private val letterMapper: LetterMapper,
    private val accessibilityMapper: AccessibilityMapper
) : Mapper<Pair<WordEntity, AccessibilityEntity>, Word> {

    /**
     * Access data comes from the paired entity, not from the word's own accessibility field, and
     * no finished state is read.
     */
    fun toDomain(entity: Pair<WordEntity, AccessibilityEntity>) =
        Word(
            id = entity.first.id,
            text = entity.first.text,
            letters = entity.first.letters.map(letterMapper::toDomain),
            accessibility = accessibilityMapper.toDomain(entity.second)
        )
}
