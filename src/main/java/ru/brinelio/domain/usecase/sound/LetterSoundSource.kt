/*
 * buildUseCaseSingle passes the smasher name and both scales unchanged to the renderer, whose
 * Single yields the points.
 */
package ru.brinelio.domain.usecase.sound

import io.reactivex.Single
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.SingleUseCase
import ru.brinelio.model.PointMap
import ru.brinelio.repository2.ImageRenderer

/**
 * The smasher's points for each animation frame, scaled as its bitmap is drawn.
 */
class LetterSoundSource(private val imageRenderer: ImageRenderer,
                        postExecutionThread: ObservableSource) :
        SingleUseCase<PointMap, LetterSoundSource.Params>(postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PointMap> {
        // A null Params throws here while the stream is being built, before any Single exists,
        // rather than arriving as an error on the stream.
        if (params == null) throw IllegalArgumentException("params cannot be null")
        return imageRenderer.loadSmashPoints(params.smasherName, params.scaleX, params.scaleY)
    }

    data class Params(val smasherName: String, val scaleX: Float, val scaleY: Float)
}
