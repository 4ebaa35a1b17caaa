/*
 * Maps a CachedAccessibility onto an UPDATE that rewrites the row matching its id.
 */
package ru.brinelio.cache.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ru.brinelio.cache.model.CachedAccessibility;

class AccessibilityUpdateAdapter extends EntityDeletionOrUpdateAdapter<CachedAccessibility> {
    final AccessibilityDao_Impl dao;

    AccessibilityUpdateAdapter(AccessibilityDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CachedAccessibility value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getHasAccess() ? 1 : 0);
        // Index 3 fills the WHERE clause with the same id as index 1, so the id keeps its value
        // and only has_access changes. For example, id 7 with access false binds 7, 0, 7.
        statement.bindLong(3, value.getId());
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row whose update would break a constraint, rather than failing the
        // call.
        return "UPDATE OR IGNORE `accessibility` SET `id` = ?,`has_access` = ? WHERE `id` = ?";
    }
}
