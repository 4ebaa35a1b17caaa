/*
 * Converts a whole list of cached finished-word rows into entities one by one with the
 * repository's finishedWordMapper, keeping order and size. An empty list gives an empty list.
 */
package ru.brinelio.cache

import io.reactivex.functions.Function
import ru.brinelio.cache.model.CachedFinishedWord
import ru.brinelio.repository.entity.FinishedWordEntity

internal class FinishedWordsMapper(private val repository: CachedFinishedWordRepository): Function<List<CachedFinishedWord>, List<FinishedWordEntity>> {
    override fun apply(finishedWords: List<CachedFinishedWord>): List<FinishedWordEntity> {
        return finishedWords.map {
            repository.finishedWordMapper.mapFromCached(it)
        }
    }

}
