package ru.brinelio.repository.source

import e.a.b_2
import e.a.q
import ru.brinelio.repository.entity.AccessibilityEntity

/**
 * loadById takes the same Long as AccessibilityEntity.id; save and clear return b_2.
 */
interface AccessibilityDataSource {

    fun save(entity: AccessibilityEntity): b_2

    fun loadAll(): q<List<AccessibilityEntity>>

    fun loadById(id: Long): q<AccessibilityEntity>

    fun clear(): b_2
}
