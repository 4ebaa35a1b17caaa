/*
 * Serves dictionary words from local caches, joined with their accessibility flags and, for the
 * list view, their finished records. loadWord pairs a word with its live accessibility and maps
 * the pair through wordMapper. observeWords recombines three caches and maps the result through
 * finishedWordMapper. The internal members serve the Rx function classes.
 */
package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.FinishedWord
import ru.brinelio.model.Word
import ru.brinelio.repository2.DictionaryRepository
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.FinishedWordEntity
import ru.brinelio.repository.entity.WordEntity
import ru.brinelio.repository.mapper.WordStateMapper
import ru.brinelio.repository.mapper.WordWithAccessibilityMapper
import ru.brinelio.repository.source.AccessibilityDataSource
import ru.brinelio.repository.source.FinishedWordDataSource
import ru.brinelio.repository.source.WordDataSource

class WordRepository(
    internal val wordMapper: WordWithAccessibilityMapper,
    private val wordsCache: WordDataSource,
    internal val finishedWordMapper: WordStateMapper,
    private val finishedWordsCache: FinishedWordDataSource,
    private val accessibilityCache: AccessibilityDataSource
) : DictionaryRepository {

    /**
     * The word that follows the given id; nothing after the last word.
     */
    override fun loadNextWord(wordId: String): Observable<Word> {
        return wordsCache.loadNextWord(wordId)
                .flatMap(WordPairLoader(this))
                .map(WordPairConverter(this))
    }

    /**
     * Writes a finished record with the flag set to true; nothing in this class unmarks a word.
     */
    override fun markWordAsFinished(wordId: String): Completable {
        return finishedWordsCache.saveFinishedWord(FinishedWordEntity(wordId, true))
    }

    /**
     * combineLatest waits until all three caches have emitted, then joins the full lists again on
     * every later emission from any of them.
     */
    override fun observeWords(): Observable<List<FinishedWord>> {
        return Observable.combineLatest(
                wordsCache.loadWords(),
                finishedWordsCache.loadFinishedWords(),
                accessibilityCache.loadAll(),
                WordCombiner
        ).map(WordListMapper(this))
    }

    override fun loadWord(wordId: String): Observable<Word> {
        return wordsCache.loadWordById(wordId)
                .flatMap(WordPairMapper(this))
                .map(WordEntityMapper(this))
    }

    /**
     * Observable.just emits the word once, and combineLatest reuses it for every accessibility
     * emission; no pair appears until loadById emits.
     */
    internal fun combineWithAccessibility(word: WordEntity): Observable<Pair<WordEntity, AccessibilityEntity>> {
        return Observable.combineLatest(
                Observable.just(word),
                accessibilityCache.loadById(word.accessibility),
                WordAccessibilityZipper
        )
    }
}
