package ru.brinelio.cache

internal object WordErrorHandler : e.a.d.e_2<Throwable> {
    /**
     * Logs only; this handler neither rethrows nor recovers.
     */
    override fun accept(ex: Throwable?) {
        h.a.b_2.a(ex)
    }
}
