package ru.brinelio.interactor.accessibility

import io.reactivex.Completable
import ru.brinelio.executor.PostExecutionThread
import ru.brinelio.interactor.CompletableUseCase
import ru.brinelio.repository2.AccessibilitiesRepository

class InitAccessibilitiesUseCase(
	private val accessibilitiesRepository: AccessibilitiesRepository,
	postExecutionThread: PostExecutionThread
) : CompletableUseCase<Any?>(postExecutionThread) {

	/**
	 * Params are ignored; initialization just clears the repository.
	 */
	override fun buildUseCaseCompletable(params: Any?): Completable {
		return accessibilitiesRepository.clear()
	}
}
