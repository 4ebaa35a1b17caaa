/*
 * Room database implementation for two tables, finished_word and accessibility, which also hands
 * out one DAO for each table. createOpenHelper wraps the nested callback in a RoomOpenHelper, and
 * that callback creates, drops, validates and opens the schema. onOpen stores the live database
 * and starts the invalidation tracker, which watches both tables. clearAllTables empties both
 * tables in one transaction. Each DAO getter builds its DAO on first use and reuses it afterwards.
 */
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
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.Arrays;
import java.util.HashSet;

public final class CachedWordsDatabase_Impl extends CachedWordsDatabase {
  /**
   * Assigned once, under the lock in cachedFinishedWordsDao; volatile lets the unlocked first read
   * see a fully built DAO.
   */
  private volatile FinishedWordDao finishedWordDao;

  private volatile AccessibilityDao accessibilityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The first string is the same identity hash that createAllTables writes into
    // room_master_table, and RoomOpenHelper checks the stored value against it on open; the 2
    // given to the callback is the schema version.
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
    // There are no shadow tables or views, so change notifications are tracked only for the two
    // table names listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "finished_word","accessibility");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when this runs on the main thread, because the deletes below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so if either DELETE throws, neither table's change is
      // committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `finished_word`");
      _db.execSQL("DELETE FROM `accessibility`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even after a failure; if setTransactionSuccessful was not reached, ending the
      // transaction rolls it back.
      super.endTransaction();
    }
  }

  @Override
  public FinishedWordDao cachedFinishedWordsDao() {
    // Once the DAO exists, this path returns it without locking; the second null check inside
    // synchronized stops two racing threads from each building one.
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

  /**
   * Schema delegate that RoomOpenHelper calls on create, open and migration; it keeps the database
   * so it can reach mCallbacks and mDatabase.
   */
  static class CachedWordsDatabaseCallback extends RoomOpenHelper.Delegate {
    final CachedWordsDatabase_Impl database;

    CachedWordsDatabaseCallback(CachedWordsDatabase_Impl database, int version) {
      super(version);
      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      // The columns and indices created here must match the TableInfo built in validateMigration,
      // or a migrated database fails validation.
      db.execSQL("CREATE TABLE IF NOT EXISTS `finished_word` (`word_id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`word_id`))");
      db.execSQL("CREATE  INDEX `index_finished_word_word_id` ON `finished_word` (`word_id`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `accessibility` (`id` INTEGER NOT NULL, `has_access` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE  INDEX `index_accessibility_id` ON `accessibility` (`id`)");
      // room_master_table keeps a single row at a fixed id, and INSERT OR REPLACE overwrites that
      // row rather than adding a second one.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"952b807c0a20c7129a23b1499c94d6fd\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `finished_word`");
      db.execSQL("DROP TABLE IF EXISTS `accessibility`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
      // mCallbacks is null when no callbacks were registered, and then the loop is skipped; the
      // indexed loop runs the callbacks in registration order.
      if (database.mCallbacks != null) {
        int _size = database.mCallbacks.size();
        for (int _i = 0; _i < _size; _i++) {
          database.mCallbacks.get(_i).onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      // mDatabase is set and the tracker is initialised before the user callbacks run, so those
      // callbacks already see an open database with change tracking in place.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        int _size = database.mCallbacks.size();
        for (int _i = 0; _i < _size; _i++) {
          database.mCallbacks.get(_i).onOpen(db);
        }
      }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
      DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
      // TableInfo.Column takes the name, the type, a not-null flag and the primary-key position,
      // where 1 marks the first key column and 0 a column outside the key.
      final HashMap<String, TableInfo.Column> _columnsFinishedWord = new HashMap<String, TableInfo.Column>(2);
      _columnsFinishedWord.put("word_id", new TableInfo.Column("word_id", "TEXT", true, 1));
      _columnsFinishedWord.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysFinishedWord = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesFinishedWord = new HashSet<TableInfo.Index>(1);
      _indicesFinishedWord.add(new TableInfo.Index("index_finished_word_word_id", false, Arrays.asList("word_id")));
      final TableInfo _infoFinishedWord = new TableInfo("finished_word", _columnsFinishedWord, _foreignKeysFinishedWord, _indicesFinishedWord);
      // TableInfo.read loads the real columns, keys and indices from the migrated database; any
      // difference, such as a missing index, makes equals false and throws with both descriptions.
      final TableInfo _existingFinishedWord = TableInfo.read(db, "finished_word");
      if (!_infoFinishedWord.equals(_existingFinishedWord)) {
        throw new IllegalStateException("Migration didn't properly handle finished_word(ru.brinelio.cache.model.CachedFinishedWord).\n"
                + " Expected:\n" + _infoFinishedWord + "\n"
                + " Found:\n" + _existingFinishedWord);
      }
      // The accessibility table is checked the same way, with id as its INTEGER key.
      final HashMap<String, TableInfo.Column> _columnsAccessibility = new HashMap<String, TableInfo.Column>(2);
      _columnsAccessibility.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsAccessibility.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAccessibility = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAccessibility = new HashSet<TableInfo.Index>(1);
      _indicesAccessibility.add(new TableInfo.Index("index_accessibility_id", false, Arrays.asList("id")));
      final TableInfo _infoAccessibility = new TableInfo("accessibility", _columnsAccessibility, _foreignKeysAccessibility, _indicesAccessibility);
      final TableInfo _existingAccessibility = TableInfo.read(db, "accessibility");
      if (!_infoAccessibility.equals(_existingAccessibility)) {
        throw new IllegalStateException("Migration didn't properly handle accessibility(ru.brinelio.cache.model.CachedAccessibility).\n"
                + " Expected:\n" + _infoAccessibility + "\n"
                + " Found:\n" + _existingAccessibility);
      }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }
  }
}
