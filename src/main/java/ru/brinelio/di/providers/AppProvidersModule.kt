package ru.brinelio.di.providers

import android.content.Context
import com.gen.rxbilling.connection.BillingClientFactory
import com.google.gson.Gson
import ru.brinelio.billing.AccessToken

class AppProvidersModule() {

    fun provideWordCatalog(): AccessToken {
        return WordCatalogImpl()
    }

    /**
     * Each call builds a new BillingClientFactory from the given context.
     */
    fun provideSettingsStore(context: Context): BillingClientFactory {
        return BillingClientFactory(context)
    }

    /**
     * Each call returns a new Gson instance.
     */
    fun provideGson(): Gson {
        return Gson()
    }
}
