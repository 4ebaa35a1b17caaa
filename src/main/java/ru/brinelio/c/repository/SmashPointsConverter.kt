/*
 * Wraps the repository's points mapper as an RxJava Function, so a stream can map each
 * SmashPointsEntity into a PointMap.
 */
package ru.brinelio.c.repository

import io.reactivex.functions.Function
import ru.brinelio.model.PointMap
import ru.brinelio.repository.entity.SmashPointsEntity

internal class SmashPointsConverter(private val repository: SmashPointsRepository) :
    Function<SmashPointsEntity, PointMap> {

    override fun apply(horsePointsEntity: SmashPointsEntity): PointMap {
        return repository.smashPointsMapper.toDomain(horsePointsEntity)
    }
}
