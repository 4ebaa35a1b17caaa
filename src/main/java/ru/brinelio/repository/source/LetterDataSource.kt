package ru.brinelio.repository.source

import io.reactivex.Completable
import io.reactivex.Single

interface LetterDataSource {

    /**
     * Images are looked up by their drawable id; the path of the cached file arrives as a String.
     */
    fun getCachedBitmap(id: Int): Single<String>

    fun cacheBitmap(id: Int, width: Int, height: Int): Completable

    fun isBitmapCached(id: Int): Single<Boolean>
}
