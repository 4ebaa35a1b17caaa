/*
 * Rx map step for observeWords that converts each word, finished-record and accessibility triple
 * into a domain FinishedWord through WordRepository's finishedWordMapper, in order, passing null
 * finished records through.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.FinishedWord
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.FinishedWordEntity
import ru.brinelio.repository.entity.WordEntity

internal class WordListMapper(private val wordRepository: WordRepository) : Function<List<Triple<WordEntity, FinishedWordEntity?, AccessibilityEntity>>, List<FinishedWord>> {
    override fun apply(list: List<Triple<WordEntity, FinishedWordEntity?, AccessibilityEntity>>) = list.map {
        wordRepository.finishedWordMapper.toDomain(it)
    }
}
