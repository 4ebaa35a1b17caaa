package ru.brinelio.billing

import io.reactivex.functions.Consumer

object PurchasesUpdatedLogger : Consumer<c.d.a.a.a_2> {
    override fun accept(purchaseResult: c.d.a.a.a_2) {
        h.a.b_2.a("billing purchases updated with code ${purchaseResult.a()}")
    }
}
