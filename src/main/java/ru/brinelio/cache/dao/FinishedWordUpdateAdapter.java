/*
 * Maps a CachedFinishedWord onto an UPDATE that rewrites the finished_word row with the same
 * word_id.
 */
package ru.brinelio.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.brinelio.cache.model.CachedFinishedWord;

class FinishedWordUpdateAdapter extends EntityDeletionOrUpdateAdapter<CachedFinishedWord> {
    final FinishedWordDao_Impl dao;

    FinishedWordUpdateAdapter(FinishedWordDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CachedFinishedWord value) {
        if (value.getWordId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getWordId());
        }
        statement.bindLong(2, value.isFinished() ? 1 : 0);
        // The WHERE value repeats index 1, so word_id keeps its value and only is_finished
        // changes. For example, ("cat", true) binds "cat", 1, "cat". With a null id the clause
        // becomes word_id = NULL, which matches no row in SQL, so nothing is updated.
        if (value.getWordId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getWordId());
        }
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row whose update would violate a constraint instead of failing the
        // whole call.
        return "UPDATE OR IGNORE `finished_word` SET `word_id` = ?,`is_finished` = ? WHERE `word_id` = ?";
    }
}
