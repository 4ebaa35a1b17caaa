/*
 * Implements AccessToken by reading skus from WordFilters.filterNames and prices from
 * WordFilters.filterIds anew on every property access.
 */
package ru.brinelio.di.providers

import ru.brinelio.WordFilters
import ru.brinelio.billing.AccessToken

class WordCatalogImpl internal constructor(): AccessToken {

    override val skus: List<String> get() {
        return WordFilters.filterNames
    }

    override val prices: List<Long> get() {
        return WordFilters.filterIds
    }
}
