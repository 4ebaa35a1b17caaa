/*
 * Parallel lists of SKUs and Long values, paired by index.
 */
package ru.brinelio.billing

interface AccessToken {
    val skus: List<String>
    val prices: List<Long>
}
