/*
 * Runs the prepared finished-word query and converts each row into a CachedFinishedWord.
 * FinishedWordDao_Impl.getAll passes this callable to RxRoom, which calls it again whenever
 * finished_word is invalidated. The same statement serves all those runs and is released only in
 * finalize.
 */
package ru.brinelio.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brinelio.cache.model.CachedFinishedWord;

class FinishedWordListCallable implements Callable<List<CachedFinishedWord>> {
    final FinishedWordDao_Impl dao;
    final RoomSQLiteQuery statement;

    FinishedWordListCallable(FinishedWordDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public List<CachedFinishedWord> call() {
        final Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            final int wordIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "word_id");
            final int isFinishedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_finished");
            // The list is presized to the row count, and with no finished rows the result is an
            // empty list.
            final List<CachedFinishedWord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String wordId;
                // getString returns null for a SQL NULL word_id, so such a row produces a word
                // with a null id.
                wordId = cursor.getString(wordIdColumn);
                // Non-zero means finished, and with the query's filter every row read here holds
                // 1.
                final boolean isFinished = cursor.getInt(isFinishedColumn) != 0;
                result.add(new CachedFinishedWord(wordId, isFinished));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
