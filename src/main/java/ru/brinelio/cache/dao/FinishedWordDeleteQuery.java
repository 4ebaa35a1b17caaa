/*
 * Holds a reusable DELETE statement that removes the finished_word row whose word_id the caller
 * binds at index 1.
 */
package ru.brinelio.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class FinishedWordDeleteQuery extends SharedSQLiteStatement {
    final FinishedWordDao_Impl dao;

    FinishedWordDeleteQuery(FinishedWordDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM finished_word WHERE word_id=?";
    }
}
