/*
 * Implements the accessibility DAO on top of a Room database. Writes go through an insertion
 * adapter and an update adapter inside explicit transactions. Reads return Flowables that query
 * again whenever the accessibility table is invalidated. The DAO passes itself to each adapter and
 * callable, and they reach its package-visible database field to run their statements.
 */
package ru.brinelio.cache.dao;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import ru.brinelio.cache.model.CachedAccessibility;
import io.reactivex.Flowable;

/**
 * Accessibility DAO. Every write puts endTransaction() in finally, so it always runs, while
 * setTransactionSuccessful() is reached only
 * after the write returns normally.
 */
public final class AccessibilityDao_Impl extends AccessibilityDao {
  /**
   * Package-visible so the callables in this package can open cursors on the same database.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public AccessibilityDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new AccessibilityInsertionAdapter(this, database);
    this.updateAdapter = new AccessibilityUpdateAdapter(this, database);
    this.deleteAdapter = new AccessibilityDeleteQuery(this, database);
  }

  @Override
  public void update(List<CachedAccessibility> accessibilities) {
    // Throws if called on the main thread, so callers must run updates on a background thread.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. An element whose id has no row changes
      // nothing, and a row whose update would break a constraint is skipped because of OR IGNORE.
      this.updateAdapter.handleMultiple(accessibilities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(List<CachedAccessibility> accessibilities) {
    this.database.beginTransaction();
    try {
      // Parent logic runs inside the same begin/successful/end transaction bracket as the other writes.
      super.insertOrUpdate(accessibilities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insert(List<CachedAccessibility> accessibilities) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // INSERT OR IGNORE skips duplicate ids, so inserting an existing id leaves its stored
      // has_access value unchanged.
      this.insertionAdapter.insert(accessibilities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<CachedAccessibility>> getAll() {
    // The second argument of RoomSQLiteQuery.acquire matches the placeholder count: 0 here, 1 in getById.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM accessibility", 0);
    // False means the query is not wrapped in a transaction. The table-name array tells RxRoom
    // which table's invalidation runs AccessibilityListCallable again.
    return RxRoom.createFlowable(database, false, new String[]{"accessibility"},
        new AccessibilityListCallable(this, statement));
  }

  @Override
  public Flowable<CachedAccessibility> getById(long id) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM accessibility WHERE id=?", 1);
    // Room bind indexes start at 1, so the single id placeholder is index 1.
    int _argIndex = 1;
    statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(database, false, new String[]{"accessibility"},
        new AccessibilityByIdCallable(this, statement));
  }
}
