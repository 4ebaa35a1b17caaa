/*
 * RxJava function that converts each cached LetterWord to a WordEntity through wordsMapper,
 * keeping the list order.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import ru.brinelio.repository.entity.WordEntity
import io.reactivex.functions.Function

internal class WordListMapper(private val repository: RawWordsRepository) : Function<List<LetterWord>, List<WordEntity>> {
    override fun apply(words: List<LetterWord>): List<WordEntity> {
        return words.map { w -> repository.wordsMapper.mapFromCached(w) }
    }
}
