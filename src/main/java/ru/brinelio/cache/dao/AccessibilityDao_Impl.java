package ru.brinelio.cache.dao;

import androidx.room.B;
import androidx.room.C;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

import java.util.List;

import ru.brinelio.cache.model.CachedAccessibility;

/**
 * Accessibility DAO. Every write puts e() in finally, so it always runs, while m() is reached only
 * after the write returns normally.
 */
public final class AccessibilityDao_Impl extends AccessibilityDao {
  final t database;

  private final c_2 insertionAdapter;

  private final b_2 updateAdapter;

  private final C deleteAdapter;

  public AccessibilityDao_Impl(t database) {
    this.database = database;
    this.insertionAdapter = new AccessibilityInsertionAdapter(this, database);
    this.updateAdapter = new AccessibilityUpdateAdapter(this, database);
    this.deleteAdapter = new AccessibilityDeleteQuery(this, database);
  }

  @Override
  public void update(List<CachedAccessibility> accessibilities) {
    this.database.b();
    this.database.c();
    try {
      this.updateAdapter.a(accessibilities);
      this.database.m();
    } finally {
      this.database.e();
    }
  }

  @Override
  public void insertOrUpdate(List<CachedAccessibility> accessibilities) {
    this.database.c();
    try {
      // Parent logic runs inside the same c()/m()/e() bracket as the other writes.
      super.insertOrUpdate(accessibilities);
      this.database.m();
    } finally {
      this.database.e();
    }
  }

  @Override
  public void insert(List<CachedAccessibility> entity) {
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
  public e.a.h_2<List<CachedAccessibility>> getAll() {
    // The second argument of w.a matches the placeholder count: 0 here, 1 in getById.
    final w statement = w.a("SELECT * FROM accessibility", 0);
    // The table name listed here must match the table the query reads.
    return B.a(database, false, new String[]{"accessibility"},
        new AccessibilityListCallable(this, statement));
  }

  @Override
  public e.a.h_2<CachedAccessibility> getById(long id) {
    final w statement = w.a("SELECT * FROM accessibility WHERE id=?", 1);
    int _argIndex = 1;
    // Index 1 binds the only ? in the query.
    statement.a(_argIndex, id);
    return B.a(database, false, new String[]{"accessibility"},
        new AccessibilityByIdCallable(this, statement));
  }
}
