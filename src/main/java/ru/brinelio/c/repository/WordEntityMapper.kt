package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.Word2
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

/**
 * Converts a word and its accessibility into the domain Word2.
 */
internal class WordEntityMapper(private val wordRepository: WordRepository) : Function<Pair<WordEntity, AccessibilityEntity>, Word2> {
    override fun apply(pair: Pair<WordEntity, AccessibilityEntity>) = wordRepository.wordMapper.toDomain(pair)
}
