package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.Word

interface DictionaryRepository {
    fun observeWords(): Observable<List<FinishedWord>>

    /**
     * loadWord looks a word up by its id; loadNextWord gives the word that follows the given id.
     */
    fun loadWord(wordId: String): Observable<Word>

    fun markWordAsFinished(wordId: String): Completable

    fun loadNextWord(wordId: String): Observable<Word>
}
