package ru.brinelio.cache

import ru.brinelio.cache.model.CachedAccessibility
import ru.brinelio.repository.entity.AccessibilityEntity
import io.reactivex.functions.Function

internal class LetterListMapper(private val letterMapper: CachedAccessibilityRepository): Function<List<CachedAccessibility>, List<AccessibilityEntity>> {
    /**
     * One entity per input, in order, through the repository's accessibilityMapper; an empty list
     * maps to empty.
     */
    override fun apply(letters: List<CachedAccessibility>): List<AccessibilityEntity> {
        return letters.map { accessibility -> letterMapper.accessibilityMapper.mapFromCached(accessibility) }
    }
}
