/*
 * RxJava function that converts one cached LetterWord to a WordEntity through the repository's
 * wordsMapper.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import ru.brinelio.repository.entity.WordEntity
import io.reactivex.functions.Function

internal class WordToLetterWordMapper(private val repository: RawWordsRepository) : Function<LetterWord, WordEntity> {
    override fun apply(word: LetterWord): WordEntity {
        return repository.wordsMapper.mapFromCached(word)
    }
}
