/*
 * Stateless combiner that pairs a word with its latest accessibility; combineWithAccessibility
 * re-pairs the same word on each accessibility emission.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.BiFunction
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.WordEntity

internal object WordAccessibilityZipper : BiFunction<WordEntity, AccessibilityEntity, Pair<WordEntity, AccessibilityEntity>> {
    override fun apply(word: WordEntity, accessibility: AccessibilityEntity) = Pair(word, accessibility)
}
