/*
 * Builds a WordEntity from a cached LetterWord, keeping id, text and accessibility and turning
 * each letter, in order, into a LetterEntity through SymbolMapper.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.LetterWord
import ru.brinelio.repository.entity.WordEntity

class LetterMapper(
        private val letterCacheMapper: SymbolMapper
) : CacheMapper<LetterWord, WordEntity> {

  fun mapFromCached(cached: LetterWord): WordEntity =
      WordEntity(cached.id,
              cached.text,
              cached.letters.map { letterCacheMapper.mapFromCached(it) },
              cached.accessibility
      )
}
