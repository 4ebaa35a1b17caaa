/*
 * RxJava function that converts cached SmashPoints into a SmashPointsEntity through the
 * repository's smashPointsMapper.
 */
package ru.brinelio.cache

import ru.brinelio.cache.model.SmashPoints
import ru.brinelio.repository.entity.SmashPointsEntity
import io.reactivex.functions.Function

internal class SmashPointsConverter(private val repository: SmashPointsRepository) : Function<SmashPoints, SmashPointsEntity> {
    override fun apply(horsePoints: SmashPoints): SmashPointsEntity {
        return repository.smashPointsMapper.mapFromCached(horsePoints)
    }
}
