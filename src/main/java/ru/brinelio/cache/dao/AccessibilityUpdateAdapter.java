package ru.brinelio.cache.dao;

import androidx.room.b_2;
import androidx.room.t;

import b.p.a.f_2;

import ru.brinelio.cache.model.CachedAccessibility;

/**
 * Rewrites rows matched by id. A row that hits a constraint conflict is skipped.
 */
class AccessibilityUpdateAdapter extends b_2<CachedAccessibility> {
    final AccessibilityDao_Impl dao;

    AccessibilityUpdateAdapter(AccessibilityDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, CachedAccessibility value) {
        statement.a(1, value.getId());
        statement.a(2, value.getHasAccess() ? 1 : 0);
        // The third slot is the WHERE id, bound to the same value as slot 1, so the key never
        // changes.
        statement.a(3, value.getId());
    }

    @Override
    public String c() {
        return "UPDATE OR IGNORE `accessibility` SET `id` = ?,`has_access` = ? WHERE `id` = ?";
    }
}
