/*
 * Maps each cached accessibility list to domain states element by element, through the owning
 * repository's accessibilityMapper; an empty list stays empty.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.AccessibilityState
import ru.brinelio.repository.entity.AccessibilityEntity

internal class AccessibilityListMapper(private val repository: AccessibilityRepository) : Function<List<AccessibilityEntity>, List<AccessibilityState>> {
    override fun apply(list: List<AccessibilityEntity>) = list.map { repository.accessibilityMapper.toDomain(it) }
}
