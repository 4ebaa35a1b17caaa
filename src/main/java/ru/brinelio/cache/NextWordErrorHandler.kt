package ru.brinelio.cache

internal object NextWordErrorHandler : e.a.d.e_2<Throwable> {
    /**
     * Only logs the throwable; nothing is rethrown or recovered here.
     */
    override fun accept(ex: Throwable?) {
        h.a.b_2.a(ex)
    }
}
