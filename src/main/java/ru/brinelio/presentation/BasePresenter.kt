package ru.brinelio.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<V: MvpView> : MvpPresenter<V>()  {
    private val disposables = CompositeDisposable()

    /**
     * The view state: commands reach every attached view, and the view that attaches later.
     */
    protected val view: V
        get() = viewState

    /**
     * Tracks this subscription so that onDestroy() disposes it.
     */
    @JvmName("connectThis")
    protected fun Disposable.connect() {
        disposables.add(this)
    }

    protected fun connect(disposable: Disposable) = disposable.connect()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
