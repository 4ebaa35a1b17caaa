/*
 * Asks the repository for the path that belongs to the resource id and returns it as a one-value
 * Single. This class adds only the null check on Params.
 */
package ru.brinelio.interactor.imageresource

import io.reactivex.Single
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.SingleUseCase
import ru.brinelio.repository2.ImageResourceRepository

/**
 * The path of a drawable's scaled copy, cached on the splash screen.
 */
class GetScaledImage(
	private val imageResourceRepository: ImageResourceRepository,
	postExecutionThread: ObservableSource
) : SingleUseCase<String, GetScaledImage.Params>(postExecutionThread) {

	override fun buildUseCaseSingle(params: Params?): Single<String> {
		// A null Params throws before the repository is called.
		if (params == null) throw IllegalArgumentException("params cannot be null")
		return imageResourceRepository.pathFor(params.resourceId)
	}

	data class Params(val resourceId: Int) {
		companion object {
			fun create(resourceId: Int) = Params(resourceId)
		}
	}
}
