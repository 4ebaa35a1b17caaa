/*
 * Holds a reusable DELETE statement for one accessibility row, keyed by the id that the caller
 * binds at index 1 before running it.
 */
package ru.brinelio.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class AccessibilityDeleteQuery extends SharedSQLiteStatement {
    final AccessibilityDao_Impl dao;

    AccessibilityDeleteQuery(AccessibilityDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM accessibility WHERE id=?";
    }
}
