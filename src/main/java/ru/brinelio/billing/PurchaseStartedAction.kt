package ru.brinelio.billing

import io.reactivex.functions.Action

object PurchaseStartedAction : Action {
    override fun run() {
        h.a.b_2.a("billing purchase started")
    }
}
