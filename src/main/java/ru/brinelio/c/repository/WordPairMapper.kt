/*
 * flatMap step in loadWord that turns one word into a stream of word-accessibility pairs via
 * combineWithAccessibility; flatMap merges the pairs from several emitted words.
 */
package ru.brinelio.c.repository

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

internal class WordPairMapper(private val wordRepository: WordRepository) : Function<WordEntity, Observable<Pair<WordEntity, AccessibilityEntity>>> {
    override fun apply(wordEntity: WordEntity): Observable<Pair<WordEntity, AccessibilityEntity>> {
        return wordRepository.combineWithAccessibility(wordEntity)
    }
}
