package ru.brinelio.cache.dao;

import android.database.Cursor;

import androidx.room.b.a_2;
import androidx.room.b.b_2;
import androidx.room.w;

import java.util.concurrent.Callable;

import ru.brinelio.cache.model.CachedAccessibility;

/**
 * Maps at most one row: only the first cursor row is read, and when no id matches the result is
 * null.
 */
class AccessibilityByIdCallable implements Callable<CachedAccessibility> {
    final AccessibilityDao_Impl dao;
    final w statement;

    AccessibilityByIdCallable(AccessibilityDao_Impl dao, w statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    protected void finalize() {
        statement.d();
    }

    @Override
    public CachedAccessibility call() {
        final Cursor cursor = b_2.a(dao.database, statement, false);
        try {
            // Indexes are resolved by name once, so the column order of SELECT * does not matter.
            final int idColumn = a_2.a(cursor, "id");
            final int hasAccessColumn = a_2.a(cursor, "has_access");
            final CachedAccessibility result;
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(idColumn);
                final boolean hasAccess = cursor.getInt(hasAccessColumn) != 0;
                result = new CachedAccessibility(id, hasAccess);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closed in finally, so an exception during mapping does not leave the cursor open.
            cursor.close();
        }
    }
}
