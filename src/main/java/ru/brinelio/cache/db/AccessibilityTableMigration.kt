/*
 * Room migration that creates the accessibility table, with a required integer id as primary key
 * and a required has_access integer, then indexes id.
 */
package ru.brinelio.cache.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class AccessibilityTableMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this statement pass when the table is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS accessibility (id INTEGER NOT NULL, has_access INTEGER NOT NULL, PRIMARY KEY(id))"
        )
        database.execSQL(
            "CREATE  INDEX `index_accessibility_id` ON accessibility (id)"
        )
    }

}
