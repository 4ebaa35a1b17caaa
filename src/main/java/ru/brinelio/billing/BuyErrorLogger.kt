package ru.brinelio.billing

import io.reactivex.functions.Consumer

object BuyErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        h.a.b_2.a(error)
    }
}
