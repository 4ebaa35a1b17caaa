/*
 * Copies a LetterEntity's character and colour into a domain Letter, in one direction only.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.Letter
import ru.brinelio.repository.entity.LetterEntity

class LetterMapper : Mapper<LetterEntity, Letter> {

    fun toDomain(entity: LetterEntity) = Letter(entity.letter, entity.color)
}
