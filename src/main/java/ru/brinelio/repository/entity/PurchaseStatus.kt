/*
 * Three purchase outcomes, which PurchaseStatusMapper converts one-to-one by name.
 */
package ru.brinelio.repository.entity

enum class PurchaseStatus { SUCCESS, USER_CANCELED, FAILED }
