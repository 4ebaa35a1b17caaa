/*
 * Runs a prepared single-row accessibility query and turns its first row into a
 * CachedAccessibility. AccessibilityDao_Impl.getById binds the id into the statement and hands
 * this callable to RxRoom, which calls call() again whenever the accessibility table is
 * invalidated. The same statement serves every run and is released only in finalize.
 */
package ru.brinelio.cache.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import ru.brinelio.cache.model.CachedAccessibility;

class AccessibilityByIdCallable implements Callable<CachedAccessibility> {
    final AccessibilityDao_Impl dao;
    final RoomSQLiteQuery statement;

    AccessibilityByIdCallable(AccessibilityDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    protected void finalize() {
        statement.release();
    }

    @Override
    public CachedAccessibility call() {
        final Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Looking up columns by name throws if the result lacks either column, so a schema
            // mismatch shows up here rather than as wrong values.
            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int hasAccessColumn = CursorUtil.getColumnIndexOrThrow(cursor, "has_access");
            final CachedAccessibility result;
            // Only the first row is read, and for an id with no stored row the result stays null.
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(idColumn);
                // The flag is stored as an integer, so 1 (or any non-zero) becomes true and 0
                // becomes false.
                final boolean hasAccess = cursor.getInt(hasAccessColumn) != 0;
                result = new CachedAccessibility(id, hasAccess);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
