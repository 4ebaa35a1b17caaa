/*
 * Completable use case that only clears the accessibilities repository; it ignores its params.
 */
package ru.brinelio.interactor.accessibility

import io.reactivex.Completable
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.CompletableUseCase
import ru.brinelio.repository2.AccessibilitiesRepository

class InitAccessibilitiesUseCase(
	private val accessibilitiesRepository: AccessibilitiesRepository,
	postExecutionThread: ObservableSource
) : CompletableUseCase<Any?>(postExecutionThread) {

	/**
	 * Completes or fails exactly as the repository's clear call does.
	 */
	override fun buildUseCaseCompletable(params: Any?): Completable {
		return accessibilitiesRepository.clear()
	}
}
