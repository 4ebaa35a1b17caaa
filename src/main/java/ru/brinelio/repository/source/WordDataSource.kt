package ru.brinelio.repository.source

import io.reactivex.Observable
import ru.brinelio.repository.entity.WordEntity

/**
 * Words are found by String id; loadNextWord gives the word after the given id.
 */
interface WordDataSource {

    fun loadWordById(id: String): Observable<WordEntity>

    fun loadWords(): Observable<List<WordEntity>>

    fun loadNextWord(wordId: String): Observable<WordEntity>
}
