package ru.brinelio.repository

import io.reactivex.Single
import ru.brinelio.model.ImageResource

/**
 * Loads every word as an ImageResource list, delivered inside Single.
 */
interface WordRepository {

    fun loadWords(): Single<List<ImageResource>>
}
