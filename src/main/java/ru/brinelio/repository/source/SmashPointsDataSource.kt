package ru.brinelio.repository.source

import io.reactivex.Single
import ru.brinelio.repository.entity.SmashPointsEntity

interface SmashPointsDataSource {

    /**
     * scaleX and scaleY are Float, while the returned points hold Int coordinates.
     */
    fun loadPoints(smasherName: String, scaleX: Float, scaleY: Float): Single<SmashPointsEntity>
}
