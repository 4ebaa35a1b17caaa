/*
 * RxJava function that converts each cached accessibility into an AccessibilityEntity through the
 * repository's accessibilityMapper. It keeps the list order, and an empty input gives an empty
 * list.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.CachedAccessibility
import ru.brinelio.repository.entity.AccessibilityEntity
import io.reactivex.functions.Function

internal class LetterListMapper(private val repository: CachedAccessibilityRepository): Function<List<CachedAccessibility>, List<AccessibilityEntity>> {
    override fun apply(accessibilities: List<CachedAccessibility>): List<AccessibilityEntity> {
        return accessibilities.map { accessibility -> repository.accessibilityMapper.mapFromCached(accessibility) }
    }
}
