package ru.brinelio.data.exception

/**
 * The store reports that the item is owned already; the purchase counts as a success.
 */
class AlreadyOwnedPurchaseException : Exception("item already owned")
