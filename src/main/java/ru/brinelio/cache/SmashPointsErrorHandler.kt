package ru.brinelio.cache

internal object SmashPointsErrorHandler: e.a.d.e_2<Throwable> {
    /**
     * Only logs the throwable; it is neither rethrown nor handled further.
     */
    override fun accept(ex: Throwable?) {
        h.a.b_2.a(ex)
    }
}
