/*
 * On subscription, decodes the drawable resource with the given id, scales it to width by height
 * with filtering, and writes it as WEBP at quality 100 to filesDir/<id>.webp.
 */
package ru.brinelio.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class CacheBitmapOnSubscribe(
        private val bitmapCache: BitmapCacheImpl,
        private val id: Int,
        private val width: Int,
        private val height: Int
) : CompletableOnSubscribe {
    @Throws(Throwable::class)
    override fun subscribe(emitter: CompletableEmitter) {
        if (emitter.isDisposed) return
        val bitmap = BitmapFactory.decodeResource(bitmapCache.context.resources, id)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        try {
            // Creates the files directory if it is missing, so the output stream can open the
            // file.
            bitmapCache.context.filesDir.mkdirs()
            FileOutputStream(File(bitmapCache.context.filesDir, "$id.webp")).use { out -> scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 100, out) }
        } catch (e: IOException) {
            emitter.onError(e)
        } finally {
            if (!scaledBitmap.isRecycled) {
                scaledBitmap.recycle()
            }
        }
        emitter.onComplete()
    }

}
