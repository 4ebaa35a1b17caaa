package ru.brinelio.billing

import io.reactivex.functions.Consumer

object PurchaseUpdateLogger : Consumer<c.d.a.a.a_2> {
    override fun accept(purchaseResult: c.d.a.a.a_2) {
        h.a.b_2.a("billing purchase update received with code ${purchaseResult.a()}")
    }
}
