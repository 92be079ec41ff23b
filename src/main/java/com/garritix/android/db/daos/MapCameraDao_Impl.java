/*
 * Stores and reads one camera state per map id in the `MapCamera` table. `upsert` runs on a
 * coroutine inside a write transaction: it inserts the row, and on a uniqueness conflict it
 * updates that row instead. Reads come in two forms. One is a blocking one-shot lookup. The other
 * is a `Flow` that runs the same query again each time the `MapCamera` table changes. Both read
 * paths map the ten columns by name into a `MapCameraEntity`, and both yield null when no row
 * matches.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.model.map.MapCameraEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapCameraDao_Impl implements MapCameraDao {
  // The database that every statement, transaction and coroutine dispatch in this class runs
  // against.
  private final RoomDatabase __db;

  // Pairs the INSERT and UPDATE statements below, so one call can either add a camera row or
  // overwrite the existing one.
  private final EntityUpsertionAdapter<MapCameraEntity> __upsertionAdapterOfMapCameraEntity;

  public MapCameraDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfMapCameraEntity = new EntityUpsertionAdapter<MapCameraEntity>(
        new EntityInsertionAdapter<MapCameraEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // The column order here fixes the placeholder positions, so it must stay in step with
            // the bind indexes 1 to 10 in `bind` below.
            return "INSERT INTO `MapCamera` (`mapId`,`latitude`,`longitude`,`zoom`,`bearing`,`pitch`,`bboxNorthLat`,`bboxSouthLat`,`bboxEastLng`,`bboxWestLng`) VALUES (?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MapCameraEntity entity) {
            // `mapId` is an int and goes through `bindLong`. All nine camera and bounding-box
            // values are doubles.
            statement.bindLong(1, entity.getMapId());
            statement.bindDouble(2, entity.getLatitude());
            statement.bindDouble(3, entity.getLongitude());
            statement.bindDouble(4, entity.getZoom());
            statement.bindDouble(5, entity.getBearing());
            statement.bindDouble(6, entity.getPitch());
            statement.bindDouble(7, entity.getBboxNorthLat());
            statement.bindDouble(8, entity.getBboxSouthLat());
            statement.bindDouble(9, entity.getBboxEastLng());
            statement.bindDouble(10, entity.getBboxWestLng());
          }
        },
        new EntityDeletionOrUpdateAdapter<MapCameraEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // The WHERE clause picks the row by the entity's own map id. For example, an entity
            // with `mapId` 7 binds 7 both into `SET mapId` and into `WHERE mapId`, so row 7 is
            // overwritten in place.
            return "UPDATE `MapCamera` SET `mapId` = ?,`latitude` = ?,`longitude` = ?,`zoom` = ?,`bearing` = ?,`pitch` = ?,`bboxNorthLat` = ?,`bboxSouthLat` = ?,`bboxEastLng` = ?,`bboxWestLng` = ? WHERE `mapId` = ?";
          }

          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MapCameraEntity entity) {
            statement.bindLong(1, entity.getMapId());
            statement.bindDouble(2, entity.getLatitude());
            statement.bindDouble(3, entity.getLongitude());
            statement.bindDouble(4, entity.getZoom());
            statement.bindDouble(5, entity.getBearing());
            statement.bindDouble(6, entity.getPitch());
            statement.bindDouble(7, entity.getBboxNorthLat());
            statement.bindDouble(8, entity.getBboxSouthLat());
            statement.bindDouble(9, entity.getBboxEastLng());
            statement.bindDouble(10, entity.getBboxWestLng());
            // Placeholder 11 is the WHERE key, bound after the ten SET values.
            statement.bindLong(11, entity.getMapId());
          }
        });
  }

  @Override
  public Object upsert(final MapCameraEntity mapCameraEntity,
      final Continuation<? super Unit> $completion) {
    // The `true` flag runs the callable in a transaction-capable context off the caller's thread.
    // The coroutine suspends until the write finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMapCameraEntity.upsert(mapCameraEntity);
          // This is reached only if the upsert did not throw. Otherwise `endTransaction` rolls the
          // write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public MapCameraEntity getMapCameraSettings(final int mapId) {
    final String _sql = "SELECT * FROM MapCamera WHERE mapId = ?";
    // Takes a pooled query with one argument slot. It must be returned with `release` in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    // Throws if called from inside a suspending transaction, because this method blocks the
    // calling thread while it queries.
    __db.assertNotSuspendingTransaction();
    // The `false` flag means the cursor is used directly rather than copied, and `null` means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per query. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfBboxNorthLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxNorthLat");
      final int _cursorIndexOfBboxSouthLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxSouthLat");
      final int _cursorIndexOfBboxEastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxEastLng");
      final int _cursorIndexOfBboxWestLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxWestLng");
      final MapCameraEntity _result;
      // Only the first row is read. An empty result gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpMapId;
        _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpZoom;
        _tmpZoom = _cursor.getDouble(_cursorIndexOfZoom);
        final double _tmpBearing;
        _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
        final double _tmpPitch;
        _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
        final double _tmpBboxNorthLat;
        _tmpBboxNorthLat = _cursor.getDouble(_cursorIndexOfBboxNorthLat);
        final double _tmpBboxSouthLat;
        _tmpBboxSouthLat = _cursor.getDouble(_cursorIndexOfBboxSouthLat);
        final double _tmpBboxEastLng;
        _tmpBboxEastLng = _cursor.getDouble(_cursorIndexOfBboxEastLng);
        final double _tmpBboxWestLng;
        _tmpBboxWestLng = _cursor.getDouble(_cursorIndexOfBboxWestLng);
        _result = new MapCameraEntity(_tmpMapId,_tmpLatitude,_tmpLongitude,_tmpZoom,_tmpBearing,_tmpPitch,_tmpBboxNorthLat,_tmpBboxSouthLat,_tmpBboxEastLng,_tmpBboxWestLng);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading fails, so the cursor never leaks and the pooled statement always
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<MapCameraEntity> getMapCameraSettingsFlow(final int mapId) {
    final String _sql = "SELECT * FROM MapCamera WHERE mapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    // The `{"MapCamera"}` table list tells the invalidation tracker when to run the callable
    // again. Each change to that table emits a fresh result, which may be null once the row is
    // gone.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MapCamera"}, new Callable<MapCameraEntity>() {
      @Override
      public MapCameraEntity call() throws Exception {
        // The same bound statement is reused for every emission of the flow, so it is not released
        // inside this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfBboxNorthLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxNorthLat");
          final int _cursorIndexOfBboxSouthLat = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxSouthLat");
          final int _cursorIndexOfBboxEastLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxEastLng");
          final int _cursorIndexOfBboxWestLng = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxWestLng");
          final MapCameraEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpZoom;
            _tmpZoom = _cursor.getDouble(_cursorIndexOfZoom);
            final double _tmpBearing;
            _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
            final double _tmpPitch;
            _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
            final double _tmpBboxNorthLat;
            _tmpBboxNorthLat = _cursor.getDouble(_cursorIndexOfBboxNorthLat);
            final double _tmpBboxSouthLat;
            _tmpBboxSouthLat = _cursor.getDouble(_cursorIndexOfBboxSouthLat);
            final double _tmpBboxEastLng;
            _tmpBboxEastLng = _cursor.getDouble(_cursorIndexOfBboxEastLng);
            final double _tmpBboxWestLng;
            _tmpBboxWestLng = _cursor.getDouble(_cursorIndexOfBboxWestLng);
            _result = new MapCameraEntity(_tmpMapId,_tmpLatitude,_tmpLongitude,_tmpZoom,_tmpBearing,_tmpPitch,_tmpBboxNorthLat,_tmpBboxSouthLat,_tmpBboxEastLng,_tmpBboxWestLng);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for later emissions.
          _cursor.close();
        }
      }

      // Releases the shared statement once this callable is garbage-collected, because no single
      // emission owns it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column maps to an int or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
