/*
 * Stateless combiner for observeWords that joins every word with its finished record, if any, and
 * its required accessibility, keeping the order of the word list.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function3
import ru.brinelio.repository.entity.AccessibilityEntity
import ru.brinelio.repository.entity.FinishedWordEntity
import ru.brinelio.repository.entity.WordEntity

internal object WordCombiner : Function3<List<WordEntity>, List<FinishedWordEntity>, List<AccessibilityEntity>, List<Triple<WordEntity, FinishedWordEntity?, AccessibilityEntity>>> {
    override fun apply(words: List<WordEntity>, finisheds: List<FinishedWordEntity>, accessibilities: List<AccessibilityEntity>) = words.map {
        val finished = finisheds.firstOrNull { finished -> finished.wordId == it.id }
        // The !! throws a NullPointerException when a word's accessibility id is not in the cached
        // list, which fails the stream.
        val accessibility = accessibilities.firstOrNull { accessibility -> accessibility.id == it.accessibility }!!
        Triple(it, finished, accessibility)
    }
}
