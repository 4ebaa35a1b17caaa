package ru.brinelio.repository.source

import io.reactivex.Single
import ru.brinelio.repository.entity.SmashPointsEntity

interface SmashPointsDataSource {

    /**
     * width and height are Float, while the returned points hold Int coordinates.
     */
    fun loadPoints(wordId: String, width: Float, height: Float): Single<SmashPointsEntity>
}
