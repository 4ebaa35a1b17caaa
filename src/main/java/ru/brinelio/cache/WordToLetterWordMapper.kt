package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import ru.brinelio.repository.entity.WordEntity

internal class WordToLetterWordMapper(private val repository: RawWordsRepository) : e.a.d.g_2<LetterWord, WordEntity> {
    /**
     * Same mapping as NextWordToLetterWordMapper, through the repository's shared wordsMapper.
     */
    override fun apply(word: LetterWord): WordEntity {
        return repository.wordsMapper.map(word)
    }
}
