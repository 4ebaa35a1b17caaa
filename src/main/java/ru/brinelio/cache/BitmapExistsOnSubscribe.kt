/*
 * Emits whether the cached file for an id exists. For example, id 42 checks filesDir/42.webp, a
 * name that must match the one CacheBitmapOnSubscribe writes.
 */
package ru.brinelio.cache

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

internal class BitmapExistsOnSubscribe(
        private val bitmapCache: BitmapCacheImpl,
        private val id: Int
) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        if (emitter.isDisposed) return
        emitter.onSuccess(File(bitmapCache.context.filesDir, "$id.webp").exists())
    }
}
