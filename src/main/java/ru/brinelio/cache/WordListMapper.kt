package ru.brinelio.cache

import ru.brinelio.cache.model.LetterWord
import ru.brinelio.repository.entity.WordEntity

internal class WordListMapper(private val repository: RawWordsRepository) : e.a.d.g_2<List<LetterWord>, List<WordEntity>> {
    override fun apply(words: List<LetterWord>): List<WordEntity> {
        // Keeps input order and length; an empty list maps to empty.
        return words.map { w -> repository.wordsMapper.map(w) }
    }
}
