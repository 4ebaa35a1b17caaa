/*
 * Maps a CachedFinishedWord onto the finished_word INSERT, binding the word id and the finished
 * flag.
 */
package ru.brinelio.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.brinelio.cache.model.CachedFinishedWord;

class FinishedWordInsertionAdapter extends EntityInsertionAdapter<CachedFinishedWord> {
    final FinishedWordDao_Impl dao;

    FinishedWordInsertionAdapter(FinishedWordDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CachedFinishedWord value) {
        // A null id is stored as SQL NULL through bindNull, and other ids are stored as text.
        if (value.getWordId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getWordId());
        }
        // The flag is stored as 1 or 0, and getAll's is_finished=1 filter relies on that encoding.
        statement.bindLong(2, value.isFinished() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `finished_word`(`word_id`,`is_finished`) VALUES (?,?)";
    }
}
