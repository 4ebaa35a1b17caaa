package ru.brinelio.billing

import com.android.billingclient.api.Purchase
import io.reactivex.functions.Consumer

object PurchasesCountLogger : Consumer<List<Purchase>> {
    override fun accept(purchases: List<Purchase>) {
        h.a.b_2.a("${purchases.size} purchases was made")
    }
}
