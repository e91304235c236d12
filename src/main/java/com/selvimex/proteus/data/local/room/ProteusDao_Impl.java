/*
 * Reads and writes rows of the TrackingPositionModel table through Room. Each row holds a key, a
 * mobile id, a latitude and longitude, an accuracy and a timestamp. The constructor builds three
 * statement helpers on the shared RoomDatabase: an insert-or-replace adapter, a delete-by-key
 * adapter and a reusable delete-all statement. Each public method hands a Callable and its
 * Continuation to CoroutinesRoom.execute. The write methods run their helper inside an explicit
 * transaction, and getAllTrackingPosition reads every row through a cursor into a new list.
 */
package com.selvimex.proteus.data.local.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProteusDao_Impl implements ProteusDao {
  /**
   * Database shared by the three helpers and by every call; all transactions and queries go
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackingPositionModel> __insertionAdapterOfTrackingPositionModel;

  private final EntityDeletionOrUpdateAdapter<TrackingPositionModel> __deletionAdapterOfTrackingPositionModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProteusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackingPositionModel = new EntityInsertionAdapter<TrackingPositionModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing position_id replace that row, as the
        // interface's REPLACE asks. A null position_id is bound as NULL, so SQLite assigns the
        // key if the column is an integer primary key.
        return "INSERT OR REPLACE INTO `TrackingPositionModel` (`position_id`,`MobileGuid`,`PositionLat`,`PositionLon`,`PositionAccuracy`,`PositionTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      // Binds the six fields to the INSERT placeholders 1 to 6, in the order of the column list.
      // Each nullable field is bound as NULL instead of being unboxed, so a null getter never
      // throws here. Accuracy is bound with bindLong and the coordinates with bindDouble.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingPositionModel value) {
        if (value.getPosition_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPosition_id());
        }
        if (value.getMobileGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobileGuid());
        }
        if (value.getPositionLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPositionLat());
        }
        if (value.getPositionLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPositionLon());
        }
        if (value.getPositionAccuracy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPositionAccuracy());
        }
        if (value.getPositionTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPositionTimestamp());
        }
      }
    };
    // Deletes by primary key only and ignores the other fields of the object it is given. A null
    // position_id binds NULL, and because "= NULL" never matches in SQL, such an object deletes no
    // row.
    this.__deletionAdapterOfTrackingPositionModel = new EntityDeletionOrUpdateAdapter<TrackingPositionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackingPositionModel` WHERE `position_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingPositionModel value) {
        if (value.getPosition_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPosition_id());
        }
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and lends it out through acquire and
    // release. Every acquire must therefore be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackingPositionModel";
        return _query;
      }
    };
  }

  /**
   * The true argument is CoroutinesRoom's in-transaction flag. The callable still opens its own
   * transaction, so setTransactionSuccessful commits the insert, while endTransaction in finally
   * rolls it back if insert throws.
   */
  @Override
  public Object insert(final TrackingPositionModel location,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackingPositionModel.insert(location);
          // Must run before endTransaction, or the insert is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TrackingPositionModel location,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key and runs the DELETE. A key that matches no row changes nothing
          // and raises no error.
          __deletionAdapterOfTrackingPositionModel.handle(location);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * acquire runs before beginTransaction and release after endTransaction, both in this order.
   * Because release sits in finally, the shared statement is returned even when the delete throws.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Passes false for the in-transaction flag, plus a cancellation signal for the query. The SQL
   * has no placeholders, so the query is acquired with 0 arguments; it is released in finally
   * together with the cursor.
   */
  @Override
  public Object getAllTrackingPosition(
      final Continuation<? super List<TrackingPositionModel>> continuation) {
    final String _sql = "SELECT * FROM TrackingPositionModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackingPositionModel>>() {
      @Override
      public List<TrackingPositionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks any of these column names.
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "position_id");
          final int _cursorIndexOfMobileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileGuid");
          final int _cursorIndexOfPositionLat = CursorUtil.getColumnIndexOrThrow(_cursor, "PositionLat");
          final int _cursorIndexOfPositionLon = CursorUtil.getColumnIndexOrThrow(_cursor, "PositionLon");
          final int _cursorIndexOfPositionAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "PositionAccuracy");
          final int _cursorIndexOfPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "PositionTimestamp");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<TrackingPositionModel> _result = new ArrayList<TrackingPositionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackingPositionModel _item;
            final Integer _tmpPosition_id;
            // Each column is checked with isNull before it is read, so a NULL stays null in the
            // model instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPosition_id = null;
            } else {
              _tmpPosition_id = _cursor.getInt(_cursorIndexOfPositionId);
            }
            final String _tmpMobileGuid;
            if (_cursor.isNull(_cursorIndexOfMobileGuid)) {
              _tmpMobileGuid = null;
            } else {
              _tmpMobileGuid = _cursor.getString(_cursorIndexOfMobileGuid);
            }
            final Double _tmpPositionLat;
            if (_cursor.isNull(_cursorIndexOfPositionLat)) {
              _tmpPositionLat = null;
            } else {
              _tmpPositionLat = _cursor.getDouble(_cursorIndexOfPositionLat);
            }
            final Double _tmpPositionLon;
            if (_cursor.isNull(_cursorIndexOfPositionLon)) {
              _tmpPositionLon = null;
            } else {
              _tmpPositionLon = _cursor.getDouble(_cursorIndexOfPositionLon);
            }
            final Integer _tmpPositionAccuracy;
            if (_cursor.isNull(_cursorIndexOfPositionAccuracy)) {
              _tmpPositionAccuracy = null;
            } else {
              _tmpPositionAccuracy = _cursor.getInt(_cursorIndexOfPositionAccuracy);
            }
            final String _tmpPositionTimestamp;
            if (_cursor.isNull(_cursorIndexOfPositionTimestamp)) {
              _tmpPositionTimestamp = null;
            } else {
              _tmpPositionTimestamp = _cursor.getString(_cursorIndexOfPositionTimestamp);
            }
            // Values go to the constructor in the same order as the columns: id, mobile id,
            // latitude, longitude, accuracy, timestamp.
            _item = new TrackingPositionModel(_tmpPosition_id,_tmpMobileGuid,_tmpPositionLat,_tmpPositionLon,_tmpPositionAccuracy,_tmpPositionTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, since this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
