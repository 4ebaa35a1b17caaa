package ru.brinelio.cache.dao;

import androidx.room.B;
import androidx.room.C;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

import java.util.List;

import ru.brinelio.cache.model.CachedFinishedWord;

/**
 * Finished-word DAO. Each write puts e() in finally, so it always runs, while m() is reached only
 * after the write returns normally.
 */
public final class FinishedWordDao_Impl extends FinishedWordDao {
  final t database;

  private final c_2 insertionAdapter;

  private final b_2 updateAdapter;

  private final C deleteAdapter;

  public FinishedWordDao_Impl(t database) {
    this.database = database;
    this.insertionAdapter = new FinishedWordInsertionAdapter(this, database);
    this.updateAdapter = new FinishedWordUpdateAdapter(this, database);
    this.deleteAdapter = new FinishedWordDeleteQuery(this, database);
  }

  @Override
  public void update(List<CachedFinishedWord> finishedWords) {
    this.database.b();
    this.database.c();
    try {
      this.updateAdapter.a(finishedWords);
      this.database.m();
    } finally {
      this.database.e();
    }
  }

  @Override
  public void insertOrUpdate(List<CachedFinishedWord> finishedWords) {
    this.database.c();
    try {
      // Parent logic runs inside the same c()/m()/e() bracket as the other writes.
      super.insertOrUpdate(finishedWords);
      this.database.m();
    } finally {
      this.database.e();
    }
  }

  @Override
  public void insert(List<CachedFinishedWord> entity) {
    database.b();
    database.c();
    try {
      this.insertionAdapter.a(entity);
      database.m();
    } finally {
      database.e();
    }
  }

  @Override
  public e.a.h_2<List<CachedFinishedWord>> getFinishedWords() {
    // Only rows with is_finished=1 are returned. The 0 is the placeholder count, since this query
    // has no ?.
    final w statement = w.a("SELECT * FROM finished_word WHERE is_finished=1", 0);
    return B.a(database, false, new String[]{"finished_word"},
        new FinishedWordListCallable(this, statement));
  }
}
