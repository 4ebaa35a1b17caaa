/*
 * Source of accessibility states, exposed as a stream of lists, with a Completable that clears
 * them.
 */
package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.AccessibilityState

interface AccessibilitiesRepository {
    fun getAccessibilities(): Observable<List<AccessibilityState>>

    fun clear(): Completable
}
