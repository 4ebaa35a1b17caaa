/*
 * Maps a CachedAccessibility onto the accessibility INSERT statement, binding the id and the
 * access flag to the two placeholders.
 */
package ru.brinelio.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.brinelio.cache.model.CachedAccessibility;

class AccessibilityInsertionAdapter extends EntityInsertionAdapter<CachedAccessibility> {
    final AccessibilityDao_Impl dao;

    AccessibilityInsertionAdapter(AccessibilityDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CachedAccessibility value) {
        statement.bindLong(1, value.getId());
        // The flag is stored as 1 or 0, and the read callables turn any non-zero value back into
        // true.
        statement.bindLong(2, value.getHasAccess() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes inserting an existing id a no-op instead of an error.
        return "INSERT OR IGNORE INTO `accessibility`(`id`,`has_access`) VALUES (?,?)";
    }
}
