/*
 * Supplies the word game's images, each paired with a display size derived from the screen size.
 * loadWords wraps ImageListSource in a Single, so the measuring runs only on subscription, and the
 * source calls back into createDefaultTile and createTile. Both methods read just the image bounds
 * and turn the screen size into a scale factor. The default tile is scaled up or down to cover the
 * screen, while other tiles are shrunk to the screen height but never enlarged when the screen
 * width is positive.
 */
package ru.brinelio.game

import android.content.Context
import android.graphics.BitmapFactory
import io.reactivex.Single
import ru.brinelio.bak.R
import ru.brinelio.di.game.DisplayInfo
import ru.brinelio.model.ImageResource
import ru.brinelio.model.Size
import ru.brinelio.repository.WordRepository
import kotlin.math.max
import kotlin.math.min

class ImageRepositoryImpl(private val context: Context, private val displayManager: DisplayInfo) : WordRepository {

    /**
     * Each subscription runs ImageListSource again and re-measures every image.
     */
    override fun loadWords(): Single<List<ImageResource>> {
        return Single.create(ImageListSource(this))
    }

    /**
     * Measures the background drawable and scales it to cover the screen.
     */
    internal fun createDefaultTile(): ImageResource {
        val screenSize = displayManager.getScreenSize(0f)

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no bitmap is
        // allocated.
        BitmapFactory.decodeResource(context.resources, R.drawable.blackboard, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        // the larger factor makes the image cover the screen
        val scaleFact: Float = if (screenSize.width > 0) {
            // Example: on a 1080x1920 screen, an 800x600 image gives max(3.2, 1.35) = 3.2, so the
            // result is 2560x1920. That covers the full height and overflows the width.
            max(screenSize.height.toFloat() / imageHeight,
                    screenSize.width.toFloat() / imageWidth)
        } else {
            // A screen width of zero or less falls back to height-only scaling.
            screenSize.height.toFloat() / imageHeight
        }

        // max(1, ...) keeps each dimension at least 1 after truncation to Int.
        return ImageResource(R.drawable.blackboard,
                Size(
                        max(1, (imageWidth * scaleFact).toInt()),
                        max(1, (imageHeight * scaleFact).toInt())
                )
        )
    }

    /**
     * Measures the drawable and scales it to the screen height.
     */
    internal fun createTile(id: Int): ImageResource {
        val screenSize = displayManager.getScreenSize(0f)

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, id, options)
        val origWidth = options.outWidth
        val origHeight = options.outHeight

        // no upscaling when the screen width is known
        val scaleFact: Float = if (screenSize.width > 0) {
            // Example: with a screen height of 1920, a 2400-high tile gets a factor of 0.8, but a
            // 1000-high tile gets min(1.92, 1) = 1 and keeps its size.
            min(screenSize.height.toFloat() / origHeight,
                    1F)
        } else {
            // Without a positive width, the tile is scaled to the screen height even if that
            // enlarges it.
            screenSize.height.toFloat() / origHeight
        }

        return ImageResource(id,
                Size(
                        max(1, (origWidth * scaleFact).toInt()),
                        max(1, (origHeight * scaleFact).toInt())
                )
        )
    }
}
