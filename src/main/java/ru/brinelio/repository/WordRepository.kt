package ru.brinelio.repository

import e.a.w
import ru.brinelio.model.ImageResource

/**
 * Loads every word as an ImageResource list, delivered inside w.
 */
interface WordRepository {

    fun loadWords(): w<List<ImageResource>>
}
