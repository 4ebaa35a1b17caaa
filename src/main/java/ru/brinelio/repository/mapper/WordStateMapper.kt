/*
 * Merges a stored word, its optional finished record and its access record into one FinishedWord.
 * Letters go through LetterMapper and access goes through AccessibilityMapper.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.FinishedWord
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.FinishedWordEntity
import ru.brinelio.repository.entity.WordEntity

class WordStateMapper(
    private val letterMapper: LetterMapper,
    private val accessibilityMapper: AccessibilityMapper
) : Mapper<Triple<WordEntity, FinishedWordEntity?, AccessibilityEntity>, FinishedWord> {

    /**
     * A null second element means there is no finished record, so isFinished falls back to false.
     * Letters keep their original order.
     */
    fun toDomain(entity: Triple<WordEntity, FinishedWordEntity?, AccessibilityEntity>) =
        FinishedWord(
            id = entity.first.id,
            text = entity.first.text,
            letters = entity.first.letters.map(letterMapper::toDomain),
            accessibility = accessibilityMapper.toDomain(entity.third),
            isFinished = entity.second?.isFinished ?: false
        )
}
