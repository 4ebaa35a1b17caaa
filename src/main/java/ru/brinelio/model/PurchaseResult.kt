/*
 * Pairs an access id with a Status of SUCCESS, USER_CANCELED or FAILED.
 */
package ru.brinelio.model

class PurchaseResult(
        val accessId: Long,
        val status: Status
) {
    enum class Status {
        SUCCESS,
        USER_CANCELED,
        FAILED
    }
}
