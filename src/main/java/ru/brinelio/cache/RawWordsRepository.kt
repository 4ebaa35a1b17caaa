/*
 * Loads the word list once, at construction, from a raw JSON resource picked by wordsSource, and
 * serves it as Observables. Gson parses the JSON into Word objects, and each becomes a LetterWord
 * whose letters get colors from letterColorManager. The load methods build streams from source
 * classes that receive this repository.
 */
package ru.brinelio.cache

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Observable
import ru.brinelio.cache.mapper.LetterMapper
import ru.brinelio.cache.model.Letter
import ru.brinelio.cache.model.LetterWord
import ru.brinelio.cache.model.Word
import ru.brinelio.repository.source.WordDataSource
import ru.brinelio.repository.entity.WordEntity
import timber.log.Timber
import java.io.InputStreamReader

class RawWordsRepository(
    context: Context,
    gson: Gson,
    internal val wordsMapper: LetterMapper,
    private val letterColorManager: LetterColorManager,
    private val wordsSource: WordsSource
) : WordDataSource {

    internal var words: List<LetterWord>

    init {
        val inputStream = context.resources.openRawResource(wordsSource.rawResId)
        val reader = InputStreamReader(inputStream)
        try {
            words = (gson.fromJson<List<Word>>(reader, WordListTypeToken().type))
                .map {
                    LetterWord(it.id, it.wordWithStrokes, colorLetters(it), it.audio)
                }
        } catch (e: Exception) {
            words = emptyList()
            Timber.e(e)
        } finally {
            reader.close()
        }
    }

    /**
     * Colors letters in order, passing each pick the colors chosen so far in this word. For three
     * letters, the first call sees an empty list, the second sees one color and the third sees
     * two. Repeated characters get separate calls.
     */
    private fun colorLetters(word: Word): List<Letter> {
        val mapped = mutableListOf<Letter>()
        val usedColors = mutableListOf<Int>()
        word.wordWithStrokes.forEach { char ->
            val color = letterColorManager.pickColor(char, usedColors)
            mapped.add(Letter(char, color))
            usedColors.add(color)
        }
        return mapped
    }

    override fun loadWords(): Observable<List<WordEntity>> {
        return Observable.create(AllWordsSource(this))
            .map(WordListMapper(this))
            .doOnNext(WordListLogger)
            .doOnError(WordListErrorHandler)
    }

    /**
     * The error logger sits before the map, so it sees errors from the source but not from
     * NextWordToLetterWordMapper.
     */
    override fun loadNextWord(wordId: String): Observable<WordEntity> {
        return Observable.create(NextWordSource(this, wordId))
            .doOnNext(NextWordLogger)
            .doOnError(NextWordErrorHandler)
            .map(NextWordToLetterWordMapper(this))
            .doOnNext(NextLetterWordLogger)
    }

    override fun loadWordById(wordId: String): Observable<WordEntity> {
        return Observable.create(WordByTextSource(this, wordId))
            .doOnNext(WordLogger)
            .doOnError(WordErrorHandler)
            .map(WordToLetterWordMapper(this))
            .doOnNext(LetterWordLogger)
    }
}
