/*
 * Runs the prepared query for all accessibility rows and converts every row into a
 * CachedAccessibility. getAll hands this callable to RxRoom, which calls it again each time the
 * accessibility table is invalidated. The statement is reused across these runs and released only
 * in finalize.
 */
package ru.brinelio.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brinelio.cache.model.CachedAccessibility;

class AccessibilityListCallable implements Callable<List<CachedAccessibility>> {
    final AccessibilityDao_Impl dao;
    final RoomSQLiteQuery statement;

    AccessibilityListCallable(AccessibilityDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public List<CachedAccessibility> call() {
        final Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int hasAccessColumn = CursorUtil.getColumnIndexOrThrow(cursor, "has_access");
            // The list is presized to the row count, and an empty table yields an empty list, not
            // null.
            final List<CachedAccessibility> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idColumn);
                final boolean hasAccess = cursor.getInt(hasAccessColumn) != 0;
                result.add(new CachedAccessibility(id, hasAccess));
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            cursor.close();
        }
    }
}
