/*
 * Exposes cached accessibility flags as domain states and lets callers wipe the cache; both reads
 * and clears go straight to the one AccessibilityDataSource.
 */
package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.AccessibilityState
import ru.brinelio.repository2.AccessibilitiesRepository
import ru.brinelio.repository.mapper.AccessibilityMapper
import ru.brinelio.repository.source.AccessibilityDataSource

class AccessibilityRepository(
    internal val accessibilityMapper: AccessibilityMapper,
    private val accessibilityCache: AccessibilityDataSource
) : AccessibilitiesRepository {

    override fun clear(): Completable {
        return accessibilityCache.clear()
    }

    /**
     * Every list that loadAll emits is converted again, so consumers follow cache updates.
     */
    override fun getAccessibilities(): Observable<List<AccessibilityState>> {
        return accessibilityCache.loadAll()
            .map(AccessibilityListMapper(this))
    }
}
