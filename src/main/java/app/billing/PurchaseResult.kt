/*
 * Models the outcome of a purchase update as one of three cases, each carrying the raw response
 * code and the purchase list, so a when over it can be exhaustive.
 */
package app.billing

import com.android.billingclient.api.Purchase

sealed class PurchaseResult(
        open val code: Int,
        open val purchases: List<Purchase>
) {
    data class Success(override val code: Int, override val purchases: List<Purchase>)
        : PurchaseResult(code, purchases)

    data class Canceled(override val code: Int, override val purchases: List<Purchase>)
        : PurchaseResult(code, purchases)

    data class Failed(override val code: Int, override val purchases: List<Purchase>)
        : PurchaseResult(code, purchases)
}
