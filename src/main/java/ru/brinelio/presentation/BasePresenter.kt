package ru.brinelio.presentation

import app.lifecycle.g_2
import app.lifecycle.i
import e.a.b.b_2
import e.a.b.c_2

open class BasePresenter<V: i> : g_2<V>()  {

    private val disposables = b_2()

    /**
     * Tracks this subscription so that f() disposes it.
     */
    protected fun c_2.connect() {
        disposables.b(this)
    }

    override fun f() {
        disposables.c()
        super.f()
    }
}
