/*
 * Hands each WordEntity to the owning WordRepository's combineWithAccessibility and returns its
 * Observable of word and accessibility pairs, for Observable-returning operators.
 */
package ru.brinelio.c.repository

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

internal class WordPairLoader(private val owner: WordRepository) :
    Function<WordEntity, Observable<Pair<WordEntity, AccessibilityEntity>>> {

    override fun apply(wordEntity: WordEntity) = owner.combineWithAccessibility(wordEntity)
}
