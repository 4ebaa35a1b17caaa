package ru.brinelio.cache.dao;

import androidx.room.b_2;
import androidx.room.t;

import b.p.a.f_2;

import ru.brinelio.cache.model.CachedFinishedWord;

/**
 * Rewrites the row matched by word_id. Slots 1 and 3 carry the same id, so the key stays
 * unchanged.
 */
class FinishedWordUpdateAdapter extends b_2<CachedFinishedWord> {
    final FinishedWordDao_Impl dao;

    FinishedWordUpdateAdapter(FinishedWordDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, CachedFinishedWord value) {
        if (value.getWordId() == null) {
            statement.a(1);
        } else {
            statement.a(1, value.getWordId());
        }
        statement.a(2, value.isFinished() ? 1 : 0);
        // The null check is repeated for the WHERE slot, taking the same one-argument path as slot
        // 1.
        if (value.getWordId() == null) {
            statement.a(3);
        } else {
            statement.a(3, value.getWordId());
        }
    }

    @Override
    public String c() {
        return "UPDATE OR IGNORE `finished_word` SET `word_id` = ?,`is_finished` = ? WHERE `word_id` = ?";
    }
}
