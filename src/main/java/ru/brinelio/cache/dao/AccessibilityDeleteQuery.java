package ru.brinelio.cache.dao;

import androidx.room.C;
import androidx.room.t;

/**
 * Deletes one accessibility row by id, bound to the single placeholder.
 */
class AccessibilityDeleteQuery extends C {
    final AccessibilityDao_Impl dao;

    AccessibilityDeleteQuery(AccessibilityDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM accessibility WHERE id=?";
    }
}
