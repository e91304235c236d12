/*
 * Supplies the Room plumbing behind ProteusDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, checks and opens the one TrackingPositionModel table, then hands
 * it to the SQLite helper factory from the builder's configuration. On open, the delegate stores
 * the connection and starts the invalidation tracker, which createInvalidationTracker sets up to
 * watch that same table. clearAllTables empties the table and compacts the file, and proteusDao
 * builds a single DAO bound to this database on first use.
 */
package com.selvimex.proteus.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder finds this class by name (ProteusDatabase + "_Impl"). The table is named
 * TrackingPositionModel, the name the SQL in ProteusDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProteusDatabase_Impl extends ProteusDatabase {
  // Written once under the lock in proteusDao and read without it; volatile makes a fully built
  // DAO visible to any thread that sees a non-null value.
  private volatile ProteusDao _proteusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper checks against the values stored in
    // the file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // position_id is the only key and is AUTOINCREMENT, so SQLite assigns increasing ids and
        // never reuses the ids of deleted rows. No column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingPositionModel` (`position_id` INTEGER PRIMARY KEY AUTOINCREMENT, `MobileGuid` TEXT, `PositionLat` REAL, `PositionLon` REAL, `PositionAccuracy` INTEGER, `PositionTimestamp` TEXT)");
        // room_master_table keeps one row, id 42, replaced on each create. Its hash must match the
        // identity hash passed to RoomOpenHelper below, or opening the file fails with a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9e5a3b814c6ce750b2c97fc4dc20953')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays and gets rewritten by
        // createAllTables when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `TrackingPositionModel`");
        // Callbacks registered on the builder are told about the destructive drop after it
        // happens, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so callbacks see the finished schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the tracker setup and the callbacks that follow can
        // use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The columns follow the entity's fields; only position_id is part of the primary key.
        final HashMap<String, TableInfo.Column> _columnsTrackingPositionModel = new HashMap<String, TableInfo.Column>(6);
        // All six columns have notNull false, matching the CREATE statement. Renaming a column,
        // changing its type or adding one here without changing that statement makes validation
        // fail.
        _columnsTrackingPositionModel.put("position_id", new TableInfo.Column("position_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingPositionModel.put("MobileGuid", new TableInfo.Column("MobileGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingPositionModel.put("PositionLat", new TableInfo.Column("PositionLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingPositionModel.put("PositionLon", new TableInfo.Column("PositionLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingPositionModel.put("PositionAccuracy", new TableInfo.Column("PositionAccuracy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingPositionModel.put("PositionTimestamp", new TableInfo.Column("PositionTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingPositionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingPositionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingPositionModel = new TableInfo("TrackingPositionModel", _columnsTrackingPositionModel, _foreignKeysTrackingPositionModel, _indicesTrackingPositionModel);
        // TableInfo.read takes the real schema from the open file. Any difference in columns,
        // foreign keys or indices fails the check, and the message shows both descriptions.
        final TableInfo _existingTrackingPositionModel = TableInfo.read(_db, "TrackingPositionModel");
        if (! _infoTrackingPositionModel.equals(_existingTrackingPositionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackingPositionModel(com.selvimex.proteus.data.local.room.entities.TrackingPositionModel).\n"
                  + " Expected:\n" + _infoTrackingPositionModel + "\n"
                  + " Found:\n" + _existingTrackingPositionModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e9e5a3b814c6ce750b2c97fc4dc20953", "9b7dd201ff59fe93fce172a11b026199");
    // A null configuration name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only
    // TrackingPositionModel is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrackingPositionModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is committed only if setTransactionSuccessful is reached; an exception means
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TrackingPositionModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletion into the main file.
      // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only the DAO's converter list is reported, so Room can check that each converter it needs
    // was given to the builder.
    _typeConvertersMap.put(ProteusDao.class, ProteusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so Room adds no auto-migrations.
    return Arrays.asList();
  }

  @Override
  public ProteusDao proteusDao() {
    // One DAO per database, created on first use.
    if (_proteusDao != null) {
      return _proteusDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and getting the lock.
        if(_proteusDao == null) {
          _proteusDao = new ProteusDao_Impl(this);
        }
        return _proteusDao;
      }
    }
  }
}
