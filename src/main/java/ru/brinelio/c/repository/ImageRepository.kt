package ru.brinelio.c.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.brinelio.model.ImageResource
import ru.brinelio.repository2.ImageResourceRepository
import ru.brinelio.repository.ImageResourceManager
import ru.brinelio.repository.source.LetterDataSource

class ImageRepository(
    private val bitmapCache: LetterDataSource,
    private val imageResourceManager: ImageResourceManager
) : ImageResourceRepository {

    override fun getImages(): Single<List<ImageResource>> {
        return imageResourceManager.loadImages()
    }

    /**
     * Reads the letter text from the letter cache, keyed by letter id.
     */
    override fun loadLetterText(letterId: Int): Single<String> {
        return bitmapCache.loadLetterText(letterId)
    }

    /**
     * Stores the image's width and height on the letter whose id is the image's resourceId.
     */
    override fun saveImage(image: ImageResource): Completable {
        return bitmapCache.updateLetter(image.resourceId, image.size.width, image.size.height)
    }

    override fun isImageAvailable(letterId: Int): Single<Boolean> {
        return bitmapCache.isLetterAvailable(letterId)
    }
}
