/*
 * Turns the existence check into the cached file's path, or into an IllegalArgumentException when
 * the file is missing. getCachedBitmap therefore emits a path only after the check returned true.
 */
package ru.brinelio.cache

import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File

internal class BitmapPathMapper(private val bitmapCache: BitmapCacheImpl,
                       private val id: Int): Function<Boolean, Single<String>> {

    override fun apply(isCached: Boolean): Single<String> {
        if (!isCached) {
            return Single.error(IllegalArgumentException("file not cached"))
        }
        return Single.just(File(bitmapCache.context.filesDir, "$id.webp").path)
    }

}
