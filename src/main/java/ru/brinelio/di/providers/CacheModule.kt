/*
 * Supplies a WordsSource backed by WordsRawProvider and a CachedWordsDatabase built from an
 * Application; @JvmStatic lets Java callers reach both functions as static methods on CacheModule.
 */
package ru.brinelio.di.providers

import android.app.Application
import ru.brinelio.cache.WordsSource
import ru.brinelio.cache.db.CachedWordsDatabase

abstract class CacheModule {

    companion object Statics {
        @JvmStatic
        fun provideWordsSource(): WordsSource {
            return WordsRawProvider()
        }

        @JvmStatic
        fun provideWordsDatabase(application: Application): CachedWordsDatabase {
            // Hands off to CachedWordsDatabase.getDatabase instead of constructing the database
            // here.
            return CachedWordsDatabase.getDatabase(application)
        }
    }
}
