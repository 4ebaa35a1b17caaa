/*
 * Converts access records both ways between AccessibilityEntity and AccessibilityState, copying id
 * to accessId and hasAccess to enabled with no change to either value.
 */
package ru.brinelio.repository.mapper

import ru.brinelio.model.AccessibilityState
import ru.brinelio.repository.entity.AccessibilityEntity

class AccessibilityMapper : Mapper<AccessibilityEntity, AccessibilityState> {

    fun toDomain(entity: AccessibilityEntity) =
        AccessibilityState(accessId = entity.id, enabled = entity.hasAccess)

    fun toEntity(domain: AccessibilityState) =
        AccessibilityEntity(id = domain.accessId, hasAccess = domain.enabled)
}
