/*
 * Base class for use cases that emit a stream of values to a DisposableObserver. Each execute call
 * builds a new Observable from the given params and subscribes to it on the io scheduler. Values
 * are delivered on the scheduler from postExecutionThread. Every observer goes into one shared
 * CompositeDisposable, so dispose stops all streams this instance has started.
 */
package ru.brinelio.interactor

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import ru.brinelio.data.source.ObservableSource

@Suppress("InvalidBracketPosition")
abstract class ObservableUseCase<T, in Params> constructor(
    private val postExecutionThread: ObservableSource) : Disposable {

	private val disposables = CompositeDisposable()

	abstract fun buildUseCaseObservable(params: Params? = null): Observable<T>

	override fun isDisposed(): Boolean {
		return disposables.isDisposed
	}

	override fun dispose() {
		disposables.dispose()
	}

	open fun execute(
		observer: DisposableObserver<T>,
		params: Params? = null
	): ObservableUseCase<T, Params> {
        buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        // Because the observer is tracked, a long-lived stream stops when the use case is
        // disposed. execute returns this so calls can be chained.
        addDisposable(observer)
		return this
	}

	private fun addDisposable(disposable: Disposable) {
		disposables.add(disposable)
	}
}
