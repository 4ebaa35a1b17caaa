/*
 * Turns the repository's image resources into a list of local paths. Any resource not yet saved is
 * stored first.
 */
package ru.brinelio.interactor.imageresource

import io.reactivex.Single
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.SingleUseCase
import ru.brinelio.repository2.ImageResourceRepository

class LoadImageResourcesUseCase(
	private val imageResourceRepository: ImageResourceRepository,
	postExecutionThread: ObservableSource
) : SingleUseCase<List<String>, Any?>(postExecutionThread) {

	override fun buildUseCaseSingle(params: Any?): Single<List<String>> {
		// Each resource is checked separately. For example, if A is saved and B is not, A's path
		// is looked up directly, while B is saved and then looked up. flatMapSingle merges the
		// results, so the list order follows completion order, and any single failure fails the
		// whole list.
		return imageResourceRepository
			.loadImageResources()
			.flattenAsObservable { it }
			.flatMapSingle { imageResource ->
				imageResourceRepository
					.isSaved(imageResource.resourceId)
					.flatMap { isSaved ->
						if (isSaved) {
							imageResourceRepository.pathFor(imageResource.resourceId)
						} else {
							// store the resource first, then ask for its path
							imageResourceRepository.save(imageResource)
								.andThen(imageResourceRepository.pathFor(imageResource.resourceId))
						}
					}
			}
			.toList()
	}
}
