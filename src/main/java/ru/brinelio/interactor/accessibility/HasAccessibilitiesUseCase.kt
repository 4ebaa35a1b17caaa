/*
 * Reports whether the accessibilities repository holds at least one accessibility state.
 */
package ru.brinelio.interactor.accessibility

import io.reactivex.Single
import ru.brinelio.data.source.ObservableSource
import ru.brinelio.interactor.SingleUseCase
import ru.brinelio.repository2.AccessibilitiesRepository

class HasAccessibilitiesUseCase(
	private val accessibilitiesRepository: AccessibilitiesRepository,
	postExecutionThread: ObservableSource
) : SingleUseCase<Boolean, Any?>(postExecutionThread) {

	override fun buildUseCaseSingle(params: Any?): Single<Boolean> {
		// Only the first list emitted is used. An empty list gives false. If the stream completes
		// without emitting, the Single fails with NoSuchElementException.
		return accessibilitiesRepository
			.getAccessibilities()
			.firstOrError()
			.map { list -> list.isNotEmpty() }
	}
}
