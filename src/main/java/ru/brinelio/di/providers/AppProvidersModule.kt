package ru.brinelio.di.providers

import android.content.Context
import c.d.a.b.d_2
import com.google.gson.p
import ru.brinelio.billing.AccessToken

class AppProvidersModule() {

    fun provideWordCatalog(): AccessToken {
        return WordCatalogImpl()
    }

    /**
     * Each call builds a new d_2 from the given context.
     */
    fun provideSettingsStore(context: Context): d_2 {
        return d_2(context)
    }

    /**
     * Each call returns a new p instance.
     */
    fun provideGson(): p {
        return p()
    }
}
