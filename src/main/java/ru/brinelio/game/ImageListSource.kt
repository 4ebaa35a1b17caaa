/*
 * Builds a three-item image list when a subscriber arrives: the screen-covering default tile
 * first, then two tiles measured by createTile. The list is emitted once as the Single's success
 * value, and nothing is measured or emitted if the subscriber has already disposed.
 */
package ru.brinelio.game

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.brinelio.model.ImageResource

internal class ImageListSource(private val imageRepository: ImageRepositoryImpl) :
        SingleOnSubscribe<List<ImageResource>> {

    override fun subscribe(emitter: SingleEmitter<List<ImageResource>>) {
        if (emitter.isDisposed) return

        val imageList = mutableListOf<ImageResource>()
        imageList.add(imageRepository.createDefaultTile())
        imageList.add(imageRepository.createTile(2131231041))
        imageList.add(imageRepository.createTile(2131231061))

        emitter.onSuccess(imageList)
    }
}
