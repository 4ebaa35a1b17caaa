package ru.brinelio.cache.dao;

import androidx.room.c_2;
import androidx.room.t;

import b.p.a.f_2;

import ru.brinelio.cache.model.CachedFinishedWord;

/**
 * Inserts finished-word rows. Because of OR IGNORE, an existing word_id keeps its row unchanged.
 */
class FinishedWordInsertionAdapter extends c_2<CachedFinishedWord> {
    final FinishedWordDao_Impl dao;

    FinishedWordInsertionAdapter(FinishedWordDao_Impl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void a(f_2 statement, CachedFinishedWord value) {
        // A null word id takes the one-argument call instead of binding a string.
        if (value.getWordId() == null) {
            statement.a(1);
        } else {
            statement.a(1, value.getWordId());
        }
        // is_finished is stored as 1 or 0.
        statement.a(2, value.isFinished() ? 1 : 0);
    }

    @Override
    public String c() {
        return "INSERT OR IGNORE INTO `finished_word`(`word_id`,`is_finished`) VALUES (?,?)";
    }
}
