package ru.brinelio.repository.source

import e.a.b_2
import e.a.q
import ru.brinelio.repository.entity.FinishedWordEntity

/**
 * Entities carry the String word id, the same type as WordEntity.id.
 */
interface FinishedWordDataSource {

    fun loadFinishedWords(): q<List<FinishedWordEntity>>

    fun saveFinishedWord(entity: FinishedWordEntity): b_2
}
