/*
 * Caches scaled copies of drawable resources as WEBP files in the app's files directory and looks
 * them up by resource id. Each method only builds a lazy Rx stream, and no file is touched until
 * subscription.
 */
package ru.brinelio.cache

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import ru.brinelio.repository.source.LetterDataSource

class BitmapCacheImpl(internal val context: Context) : LetterDataSource {

    override fun getCachedBitmap(id: Int): Single<String> {
        return isBitmapCached(id).flatMap(BitmapPathMapper(this, id))
    }

    override fun cacheBitmap(id: Int, width: Int, height: Int): Completable {
        return Completable.create(CacheBitmapOnSubscribe(this, id, width, height))
                .doOnError(LogErrorConsumer)
                .doOnComplete(LogBitmapCachedAction(id, width, height))
    }

    override fun isBitmapCached(id: Int): Single<Boolean> {
        return Single.create(BitmapExistsOnSubscribe(this, id))
    }

    companion object
}
