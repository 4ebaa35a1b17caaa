package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.brinelio.model.ImageResource
import ru.brinelio.repository2.ImageResourceRepository
import ru.brinelio.repository.WordRepository
import ru.brinelio.repository.source.LetterDataSource

class ImageRepository(
    private val bitmapCache: LetterDataSource,
    private val imageResourceManager: WordRepository
) : ImageResourceRepository {

    override fun loadImageResources(): Single<List<ImageResource>> {
        return imageResourceManager.loadWords()
    }

    /**
     * Reads the path of the cached image, keyed by its drawable id.
     */
    override fun pathFor(resourceId: Int): Single<String> {
        return bitmapCache.getCachedBitmap(resourceId)
    }

    /**
     * Caches the drawable scaled to the image's width and height, under the image's resourceId.
     */
    override fun save(image: ImageResource): Completable {
        return bitmapCache.cacheBitmap(image.resourceId, image.size.width, image.size.height)
    }

    override fun isSaved(resourceId: Int): Single<Boolean> {
        return bitmapCache.isBitmapCached(resourceId)
    }
}
