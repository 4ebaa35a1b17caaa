package ru.brinelio.cache

import ru.brinelio.cache.model.CachedAccessibility
import ru.brinelio.repository.entity.AccessibilityEntity

internal class LetterListMapper(private val letterMapper: CachedAccessibilityRepository): e.a.d.g_2<List<CachedAccessibility>, List<AccessibilityEntity>> {
    /**
     * One entity per input, in order, through the repository's accessibilityMapper; an empty list
     * maps to empty.
     */
    override fun apply(letters: List<CachedAccessibility>): List<AccessibilityEntity> {
        return letters.map { accessibility -> letterMapper.accessibilityMapper.map(accessibility) }
    }
}
