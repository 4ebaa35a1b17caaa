/*
 * Builds one lazy Single per call: nothing is read until it is subscribed, and then the raw
 * loader, the scaler and the converter run in that order.
 */
package ru.brinelio.cache

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import ru.brinelio.cache.mapper.SmashPointsMapper
import ru.brinelio.repository.entity.SmashPointsEntity
import ru.brinelio.repository.source.SmashPointsDataSource

/**
 * Smash points from the raw JSON resource of the same name, scaled to the smasher's drawn size.
 */
class SmashPointsRepository(
    internal val context: Context,
    internal val gson: Gson,
    internal val smashPointsMapper: SmashPointsMapper
) : SmashPointsDataSource {

    /**
     * Scaling runs before conversion, so the entity already holds drawn-size points. doOnError
     * only observes, so the error still reaches the subscriber.
     */
    override fun loadPoints(smasherName: String, scaleX: Float, scaleY: Float): Single<SmashPointsEntity> {
        return Single.create(RawSmashPointsLoader(this, smasherName))
            .map(SmashPointsScaler(scaleX, scaleY))
            .map(SmashPointsConverter(this))
            .doOnSuccess(SmashPointsLoadedLogger)
            .doOnError(SmashPointsErrorHandler)
    }
}
