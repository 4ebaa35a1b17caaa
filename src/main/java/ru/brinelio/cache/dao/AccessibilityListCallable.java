package ru.brinelio.cache.dao;

import android.database.Cursor;

import androidx.room.b.a_2;
import androidx.room.b.b_2;
import androidx.room.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.brinelio.cache.model.CachedAccessibility;

/**
 * Reads every accessibility row into a list. An empty table yields an empty list, never null.
 */
class AccessibilityListCallable implements Callable<List<CachedAccessibility>> {
    final AccessibilityDao_Impl dao;
    final w statement;

    AccessibilityListCallable(AccessibilityDao_Impl dao, w statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the pooled query once this callable is collected.
    @Override
    protected void finalize() {
        statement.d();
    }

    @Override
    public List<CachedAccessibility> call() {
        // The cursor is closed in finally, even when a read throws.
        final Cursor cursor = b_2.a(dao.database, statement, false);
        try {
            // Column indexes are looked up by name once, so the table's column order does not
            // matter.
            final int idColumn = a_2.a(cursor, "id");
            final int hasAccessColumn = a_2.a(cursor, "has_access");
            final List<CachedAccessibility> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idColumn);
                // Any nonzero has_access counts as true.
                final boolean hasAccess = cursor.getInt(hasAccessColumn) != 0;
                result.add(new CachedAccessibility(id, hasAccess));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
