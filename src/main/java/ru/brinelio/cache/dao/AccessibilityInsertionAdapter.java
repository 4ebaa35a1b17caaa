package ru.brinelio.cache.dao;

import androidx.room.c_2;
import androidx.room.t;

import b.p.a.f_2;

import ru.brinelio.cache.model.CachedAccessibility;

/**
 * Inserts accessibility rows. Because of OR IGNORE, an id that already exists leaves its row
 * unchanged.
 */
class AccessibilityInsertionAdapter extends c_2<CachedAccessibility> {
    final AccessibilityDao_Impl dao;

    AccessibilityInsertionAdapter(AccessibilityDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, CachedAccessibility value) {
        statement.a(1, value.getId());
        // has_access is stored as 1 or 0.
        statement.a(2, value.getHasAccess() ? 1 : 0);
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `accessibility`(`id`,`has_access`) VALUES (?,?)";
    }
}
