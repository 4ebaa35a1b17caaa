/*
 * Turns a cached Letter into a LetterEntity with the same char and color.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.Letter
import ru.brinelio.repository.entity.LetterEntity

class SymbolMapper : CacheMapper<Letter, LetterEntity> {
  fun mapFromCached(cached: Letter) : LetterEntity = LetterEntity(cached.char, cached.color)
}
