/*
 * Implements the finished-word DAO on a Room database. Writes go through insertion and update
 * adapters inside transactions. getAll returns a Flowable of finished rows that is queried again
 * whenever finished_word is invalidated. The adapters and callable hold this DAO and read its
 * package-visible database field.
 */
package ru.brinelio.cache.dao;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import ru.brinelio.cache.model.CachedFinishedWord;
import io.reactivex.Flowable;

/**
 * Finished-word DAO. Each write puts endTransaction() in finally, so it always runs, while
 * setTransactionSuccessful() is reached only
 * after the write returns normally.
 */
public final class FinishedWordDao_Impl extends FinishedWordDao {
  final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public FinishedWordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new FinishedWordInsertionAdapter(this, database);
    this.updateAdapter = new FinishedWordUpdateAdapter(this, database);
    this.deleteAdapter = new FinishedWordDeleteQuery(this, database);
  }

  @Override
  public void update(List<CachedFinishedWord> finishedWords) {
    // Throws on the main thread, so update must be called from a background thread.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // Rows are matched by word_id, and an entry whose word_id has no stored row changes nothing.
      this.updateAdapter.handleMultiple(finishedWords);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(List<CachedFinishedWord> finishedWords) {
    this.database.beginTransaction();
    try {
      // Parent logic runs inside the same begin/successful/end transaction bracket as the other writes.
      super.insertOrUpdate(finishedWords);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insert(List<CachedFinishedWord> finishedWords) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // INSERT OR IGNORE skips an entry whose word_id already exists, and that row keeps its old
      // is_finished value.
      this.insertionAdapter.insert(finishedWords);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<CachedFinishedWord>> getAll() {
    // The filter means rows stored with is_finished=0 never reach subscribers, though they stay in
    // the table. The query takes no arguments, so the placeholder count is 0.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM finished_word WHERE is_finished=1", 0);
    return RxRoom.createFlowable(database, false, new String[]{"finished_word"},
        new FinishedWordListCallable(this, statement));
  }
}
