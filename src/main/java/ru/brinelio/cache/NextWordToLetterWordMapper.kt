package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import ru.brinelio.repository.entity.WordEntity

internal class NextWordToLetterWordMapper(private val repository: RawWordsRepository) : e.a.d.g_2<LetterWord, WordEntity> {
    /**
     * Stateless; each word goes through the repository's wordsMapper, giving one result per input.
     */
    override fun apply(word: LetterWord): WordEntity {
        return repository.wordsMapper.map(word)
    }
}
