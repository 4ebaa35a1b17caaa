/*
 * Room database for the accessibility and finished-word tables, at schema version 2. The companion
 * hands out a single process-wide instance, built lazily from the application context on the first
 * getDatabase call. The registered 1-to-2 migration upgrades an existing version 1 file in place.
 */
package ru.brinelio.cache.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.brinelio.cache.dao.AccessibilityDao
import ru.brinelio.cache.dao.FinishedWordDao
import ru.brinelio.cache.model.CachedAccessibility
import ru.brinelio.cache.model.CachedFinishedWord

@Database(
    entities = [CachedAccessibility::class, CachedFinishedWord::class],
    version = 2
)
abstract class CachedWordsDatabase : RoomDatabase() {
    abstract fun cachedFinishedWordsDao(): FinishedWordDao
    abstract fun cachedAccessibilityDao(): AccessibilityDao

    companion object {
        @Volatile
        private var instance: CachedWordsDatabase? = null
        private val LOCK = Any()

        private val ACCESSIBILITY_MIGRATION_1_2 = AccessibilityTableMigration(1, 2)

        /**
         * Double-checked locking: once built, callers skip the lock, and the second check inside
         * the lock stops two racing callers from each building a database. The application context
         * keeps the instance from holding on to an Activity.
         */
        fun getDatabase(context: Context): CachedWordsDatabase = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context.applicationContext).also { instance = it }
        }

        private fun buildDatabase(appContext: Context): CachedWordsDatabase =
            Room.databaseBuilder(appContext, CachedWordsDatabase::class.java, "words.db")
                .addMigrations(ACCESSIBILITY_MIGRATION_1_2)
                .build()
    }
}
