/*
 * Implements TourDao on a Room database for TourLocation rows: a batch write, a one-shot read, an
 * observed read and a clear-all. The write methods run through CoroutinesRoom.execute with the
 * transaction flag set. They wrap their work in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a failure part-way rolls back. Both reads share one row-to-entity mapping,
 * which turns createdAt text back into a ZonedDateTime through the same ZonedDateTimeConverter the
 * insert adapter uses to write it. The insert adapter and the delete statement are built once in
 * the constructor and reused on every call.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.ZonedDateTimeConverter;
import com.garritix.android.model.map.TourLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  // Database that every adapter, statement and query in this class runs against; set by the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for each TourLocationEntity; only insert uses
  // it.
  private final EntityInsertionAdapter<TourLocationEntity> __insertionAdapterOfTourLocationEntity_REPLACE;

  // Reusable compiled DELETE of the whole table; each use must pair acquire with release, as
  // removeLocations does.
  private final SharedSQLiteStatement __preparedStmtOfRemoveLocations;

  public TourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourLocationEntity_REPLACE = new EntityInsertionAdapter<TourLocationEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity built with id 0 is inserted without
        // an explicit id. Any other id, say 7, is bound as 7, and OR REPLACE overwrites a row that
        // conflicts on it.
        return "INSERT OR REPLACE INTO `TourLocation` (`id`,`latitude`,`longitude`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, TourLocationEntity entity) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text; reordering
        // one side without the other shifts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        // createdAt is stored as the text the converter produces; a null result is bound as SQL
        // NULL instead of being passed to bindString.
        final String _tmp_1 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemoveLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every location row is deleted.
        final String _query = "DELETE FROM TourLocation";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<TourLocationEntity> locations, final Continuation<? super Unit> $completion) {
    // true makes Room run this on its transaction executor. The explicit transaction below still
    // groups the whole list, so either every location is written or, if one insert throws, none
    // are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTourLocationEntity_REPLACE.insert(locations);
          // Marking success before endTransaction commits the batch; if insert throws, this line
          // is skipped and endTransaction in the finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLocations(final Continuation<? super List<TourLocationEntity>> $completion) {
    final String _sql = "SELECT * FROM TourLocation";
    // Pooled query with zero bind arguments; the finally below releases it once this single read
    // finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Lets Room cancel the running SQLite query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TourLocationEntity>>() {
      @Override
      public List<TourLocationEntity> call() throws Exception {
        // The finally closes the cursor on every path, including an exception thrown while mapping
        // rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, instead of reading from an
          // index of -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<TourLocationEntity> _result = new ArrayList<TourLocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourLocationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final ZonedDateTime _tmpCreatedAt;
            // A NULL createdAt is still handed to the converter as null, so whatever the converter
            // returns for null becomes the entity's value.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            _item = new TourLocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TourLocationEntity>> getLiveLocations() {
    final String _sql = "SELECT * FROM TourLocation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The Flow runs the callable when collected and runs it again, emitting a fresh list, each
    // time a write invalidates the TourLocation table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TourLocation"}, new Callable<List<TourLocationEntity>>() {
      @Override
      public List<TourLocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<TourLocationEntity> _result = new ArrayList<TourLocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourLocationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final ZonedDateTime _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            _item = new TourLocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay alive because the same
          // callable runs again on every invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is shared by every re-run of the callable, so it is returned to the
        // pool only when the callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object removeLocations(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled DELETE; the outer finally hands it back even if the
        // transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLocations.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            // Removes all rows; the affected-row count it returns is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveLocations.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists the type converters this DAO needs supplied at runtime: none, because
  // ZonedDateTimeConverter is reached through its static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
