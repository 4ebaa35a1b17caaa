package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.Word

interface DictionaryRepository {
    fun loadFinishedWords(): Observable<List<FinishedWord>>

    /**
     * findWord and findWordAlt both look up a Word by string key.
     */
    fun findWord(key: String): Observable<Word>

    fun setFinished(key: String): Completable

    fun findWordAlt(key: String): Observable<Word>
}
