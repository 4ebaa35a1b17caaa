/*
 * Logs a fixed debug message when points arrive. The entity, which may be null, is ignored.
 */
package ru.brinelio.cache

import ru.brinelio.repository.entity.SmashPointsEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SmashPointsLoadedLogger : Consumer<SmashPointsEntity> {
    override fun accept(points: SmashPointsEntity?) {
        Timber.d("smash points loaded")
    }
}
