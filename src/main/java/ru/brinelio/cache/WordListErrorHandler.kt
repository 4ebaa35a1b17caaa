package ru.brinelio.cache

internal object WordListErrorHandler : e.a.d.e_2<Throwable> {
    /**
     * Only logs; the throwable is neither rethrown nor otherwise handled.
     */
    override fun accept(ex: Throwable?) {
        h.a.b_2.a(ex)
    }
}
