/*
 * Base class for use cases that run a Completable. A subclass builds the stream in
 * buildUseCaseCompletable. execute subscribes to it on the io scheduler, delivers the result on
 * the scheduler from postExecutionThread, and keeps the observer so that dispose can cancel it
 * later.
 */
package ru.brinelio.interactor

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import ru.brinelio.data.source.ObservableSource

abstract class CompletableUseCase<in Params> constructor(
    private val postExecutionThread: ObservableSource) : Disposable {

	/**
	 * Holds every observer that execute has started, so one dispose call on the use case cancels
	 * them all.
	 */
	private val disposables = CompositeDisposable()

	abstract fun buildUseCaseCompletable(params: Params? = null): Completable

	override fun isDisposed(): Boolean {
		return disposables.isDisposed
	}

	override fun dispose() {
		disposables.dispose()
	}

	open fun execute(
		observer: DisposableCompletableObserver,
		params: Params? = null
	): CompletableUseCase<Params> {
		buildUseCaseCompletable(params)
			.subscribeOn(Schedulers.io())
			.observeOn(postExecutionThread.scheduler)
			.subscribeWith(observer)
		// The observer is added after subscribing. If dispose has already run, the composite
		// disposes it right away.
		addDisposable(observer)
		return this
	}

	private fun addDisposable(disposable: Disposable) {
		disposables.add(disposable)
	}
}
