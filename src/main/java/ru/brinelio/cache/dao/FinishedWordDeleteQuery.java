package ru.brinelio.cache.dao;

import androidx.room.C;
import androidx.room.t;

/**
 * Deletes one finished_word row by word_id, bound to the single placeholder.
 */
class FinishedWordDeleteQuery extends C {
    final FinishedWordDao_Impl dao;

    FinishedWordDeleteQuery(FinishedWordDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM finished_word WHERE word_id=?";
    }
}
