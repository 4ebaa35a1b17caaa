package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.Word
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

/**
 * Converts a word and its accessibility into the domain Word.
 */
internal class WordEntityMapper(private val wordRepository: WordRepository) : Function<Pair<WordEntity, AccessibilityEntity>, Word> {
    override fun apply(pair: Pair<WordEntity, AccessibilityEntity>) = wordRepository.wordMapper.toDomain(pair)
}
