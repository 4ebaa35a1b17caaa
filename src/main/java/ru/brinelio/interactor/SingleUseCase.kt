/*
 * Base class for use cases that produce one value or an error through a DisposableSingleObserver.
 * The Single runs on the io scheduler and its result arrives on the scheduler from
 * postExecutionThread. Every observer is kept in a shared CompositeDisposable, and dispose cancels
 * all of them.
 */
package ru.brinelio.interactor

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import ru.brinelio.data.source.ObservableSource

abstract class SingleUseCase<T, Params> constructor(
    private val postExecutionThread: ObservableSource) : Disposable {

	private val disposables = CompositeDisposable()

	abstract fun buildUseCaseSingle(params: Params? = null): Single<T>

	override fun isDisposed(): Boolean {
		return disposables.isDisposed
	}

	override fun dispose() {
		disposables.dispose()
	}

	open fun execute(observer: DisposableSingleObserver<T>,
				params: Params? = null
	): SingleUseCase<T, Params> {
		buildUseCaseSingle(params)
			.subscribeOn(Schedulers.io())
			.observeOn(postExecutionThread.scheduler)
			.subscribeWith(observer)
		// Tracking the observer lets dispose cancel a pending result before it is delivered.
		addDisposable(observer)
		return this
	}

	private fun addDisposable(disposable: Disposable) {
		disposables.add(disposable)
	}
}
