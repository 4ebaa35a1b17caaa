package ru.brinelio.repository.source

import io.reactivex.Observable
import ru.brinelio.repository.entity.WordEntity

/**
 * Words are found by String id, or by their text through loadWordByText.
 */
interface WordDataSource {

    fun loadWordById(id: String): Observable<WordEntity>

    fun loadWords(): Observable<List<WordEntity>>

    fun loadWordByText(text: String): Observable<WordEntity>
}
