package ru.brinelio.repository2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.model.Toggle

interface WordRepository {
    /**
     * Each listener receives two Int values.
     */
    fun setListeners(listeners: List<(Int, Int) -> Unit>): Completable

    fun setToggle(toggle: Toggle): Completable

    fun observeToggle(): Observable<Toggle>
}
