package ru.brinelio.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import ru.brinelio.cache.dao.AccessibilityDao;
import ru.brinelio.cache.dao.AccessibilityDao_Impl;
import ru.brinelio.cache.dao.FinishedWordDao;
import ru.brinelio.cache.dao.FinishedWordDao_Impl;

/**
 * Database implementation whose two DAOs are each built lazily on first request and then shared by
 * every caller of this instance.
 */
public final class CachedWordsDatabase_Impl extends CachedWordsDatabase {
  /**
   * Volatile so the unlocked first read in the getter sees a fully constructed DAO published by
   * another thread.
   */
  private volatile FinishedWordDao finishedWordDao;

  private volatile AccessibilityDao accessibilityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The first hash must equal the one createAllTables writes into room_master_table, or opening
    // fails; 2 is the schema version compared for migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_configuration,
        new CachedWordsDatabaseCallback(this, 2), "952b807c0a20c7129a23b1499c94d6fd", "6bfc9e54e25f5cde7ea380f6a634398d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
        .name(_configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed, with no shadow tables or views; names must match the
    // CREATE TABLE statements.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "finished_word","accessibility");
  }

  @Override
  public FinishedWordDao cachedFinishedWordsDao() {
    // Double-checked locking: the fast path skips the lock once set, and the recheck inside stops
    // two threads each building a DAO.
    if (finishedWordDao != null) {
      return finishedWordDao;
    } else {
      synchronized(this) {
        if(finishedWordDao == null) {
          finishedWordDao = new FinishedWordDao_Impl(this);
        }
        return finishedWordDao;
      }
    }
  }

  @Override
  public AccessibilityDao cachedAccessibilityDao() {
    if (accessibilityDao != null) {
      return accessibilityDao;
    } else {
      synchronized(this) {
        if(accessibilityDao == null) {
          accessibilityDao = new AccessibilityDao_Impl(this);
        }
        return accessibilityDao;
      }
    }
  }
}
