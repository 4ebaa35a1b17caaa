/*
 * Copies wordId and isFinished between the cached finished-word row and FinishedWordEntity, in
 * both directions, unchanged.
 */
package ru.brinelio.cache.mapper

import ru.brinelio.cache.model.CachedFinishedWord
import ru.brinelio.repository.entity.FinishedWordEntity

class FinishedWordMapper : CacheMapper<CachedFinishedWord, FinishedWordEntity> {

  fun mapFromCached(cached: CachedFinishedWord) = FinishedWordEntity(cached.wordId, cached.isFinished)

  fun mapToCached(entity: FinishedWordEntity) = CachedFinishedWord(entity.wordId, entity.isFinished)
}
