package ru.brinelio.c.repository

import io.reactivex.Single
import ru.brinelio.model.PointMap
import ru.brinelio.repository2.ImageRenderer
import ru.brinelio.repository.mapper.SmashPointsMapper
import ru.brinelio.repository.source.SmashPointsDataSource

class SmashPointsRepository(internal val smashPointsMapper: SmashPointsMapper, private val smashCache: SmashPointsDataSource) :
    ImageRenderer {
    override fun loadSmashPoints(smasherName: String, scaleX: Float, scaleY: Float): Single<PointMap> {
        // The cache source loads points for the given scaleX and scaleY, and each emitted entity is
        // then mapped to a domain PointMap.
        return smashCache.loadPoints(smasherName, scaleX, scaleY).map(SmashPointsConverter(this))
    }
}
