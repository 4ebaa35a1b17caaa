package ru.brinelio.cache.dao;

import android.database.Cursor;

import androidx.room.b.a_2;
import androidx.room.b.b_2;
import androidx.room.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brinelio.cache.model.CachedFinishedWord;

/**
 * Reads finished_word rows into a list. No rows yields an empty list, not null.
 */
class FinishedWordListCallable implements Callable<List<CachedFinishedWord>> {
    final FinishedWordDao_Impl dao;
    final w statement;

    FinishedWordListCallable(FinishedWordDao_Impl dao, w statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    protected void finalize() {
        statement.d();
    }

    @Override
    public List<CachedFinishedWord> call() {
        // The cursor is closed in finally, even if a read throws.
        final Cursor cursor = b_2.a(dao.database, statement, false);
        try {
            // Columns are looked up by name once, before the loop.
            final int wordIdColumn = a_2.a(cursor, "word_id");
            final int isFinishedColumn = a_2.a(cursor, "is_finished");
            final List<CachedFinishedWord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String wordId;
                wordId = cursor.getString(wordIdColumn);
                // Any nonzero is_finished reads as true.
                final boolean isFinished = cursor.getInt(isFinishedColumn) != 0;
                result.add(new CachedFinishedWord(wordId, isFinished));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
