package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.Word2

interface DictionaryRepository {
    fun loadFinishedWords(): Observable<List<FinishedWord>>

    /**
     * findWord and findWordAlt both look up a Word2 by string key.
     */
    fun findWord(key: String): Observable<Word2>

    fun setFinished(key: String): Completable

    fun findWordAlt(key: String): Observable<Word2>
}
