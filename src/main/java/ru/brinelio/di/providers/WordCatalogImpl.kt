package ru.brinelio.di.providers

import ru.brinelio.WordFilters
import ru.brinelio.billing.AccessToken

/**
 * Both lists are read from WordFilters.instance on every call and never cached here.
 */
class WordCatalogImpl internal constructor(): AccessToken {

    override fun getSkus(): List<String> {
        return WordFilters.instance.filterNames
    }

    override fun getPrices(): List<Long> {
        return WordFilters.instance.filterIds
    }
}
