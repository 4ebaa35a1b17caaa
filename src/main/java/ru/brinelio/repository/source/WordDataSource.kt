package ru.brinelio.repository.source

import e.a.q
import ru.brinelio.repository.entity.WordEntity

/**
 * Words are found by String id, or by their text through loadWordByText.
 */
interface WordDataSource {

    fun loadWordById(id: String): q<WordEntity>

    fun loadWords(): q<List<WordEntity>>

    fun loadWordByText(text: String): q<WordEntity>
}
