/*
 * Wraps the owning WordRepository's word mapper as an RxJava Function that turns each word and
 * accessibility entity pair into one domain Word.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.Word
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

internal class WordPairConverter(private val owner: WordRepository) :
    Function<Pair<WordEntity, AccessibilityEntity>, Word> {

    override fun apply(pair: Pair<WordEntity, AccessibilityEntity>): Word {
        return owner.wordMapper.toDomain(pair)
    }
}
