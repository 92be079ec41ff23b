/*
 * Implements the feature-audit DAO as coroutine calls on a shared RoomDatabase through
 * CoroutinesRoom.execute. Audits are written one at a time, removed per map, and read back as a
 * full list. The edit type and originating time pass through converter singletons: to strings when
 * bound, and back to objects on read. originatedAt and geoJson may be stored as NULL. The insert
 * adapter and the per-map delete statement are built once in the constructor and reused by every
 * call.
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

import com.garritix.android.db.converters.MapFeatureEditTypeConverter;
import com.garritix.android.db.converters.ZonedDateTimeConverter;
import com.garritix.android.db.model.FeatureAuditEntity;
import com.garritix.model.map.MapFeatureEditType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureAuditDao_Impl implements FeatureAuditDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeatureAuditEntity> __insertionAdapterOfFeatureAuditEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeatureAuditsForMap;

  public FeatureAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureAuditEntity = new EntityInsertionAdapter<FeatureAuditEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes a row that conflicts with an existing unique or primary
        // key and writes the new one. Re-inserting the same audit overwrites the stored copy and raises no error.
        return "INSERT OR REPLACE INTO `FeatureAudit` (`editId`,`mapId`,`featureId`,`editType`,`originatedAt`,`geoJson`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FeatureAuditEntity entity) {
        statement.bindString(1, entity.getEditId());
        // mapId is an int widened to long for binding and read back with getInt.
        statement.bindLong(2, entity.getMapId());
        statement.bindString(3, entity.getFeatureId());
        final String _tmp = MapFeatureEditTypeConverter.INSTANCE.serialize(entity.getEditType());
        statement.bindString(4, _tmp);
        final String _tmp_1 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getOriginatedAt());
        // Serialization may yield null, which is stored as SQL NULL rather than as a string.
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // geoJson is optional; a null value is written as NULL and comes back as null on read.
        if (entity.getGeoJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGeoJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFeatureAuditsForMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FeatureAudit WHERE mapId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFeatureAudit(final FeatureAuditEntity featureAuditEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert runs in its own transaction, so a failure during binding or insertion
        // leaves nothing written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeatureAuditEntity.insert(featureAuditEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllFeatureAuditsForMap(final int mapId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeatureAuditsForMap.acquire();
        int _argIndex = 1;
        // mapId fills the one placeholder before the transaction starts. For example, mapId 7
        // deletes every row whose mapId is 7 and leaves the others untouched, and a map with no
        // audits deletes nothing and raises no error.
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the shared statement is handed back even if the
          // delete or the transaction throws.
          __preparedStmtOfDeleteAllFeatureAuditsForMap.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFeatureAudits(
      final Continuation<? super List<FeatureAuditEntity>> $completion) {
    final String _sql = "SELECT * FROM FeatureAudit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FeatureAuditEntity>>() {
      @Override
      public List<FeatureAuditEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEditId = CursorUtil.getColumnIndexOrThrow(_cursor, "editId");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfEditType = CursorUtil.getColumnIndexOrThrow(_cursor, "editType");
          final int _cursorIndexOfOriginatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "originatedAt");
          final int _cursorIndexOfGeoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geoJson");
          // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them; an
          // empty table yields an empty list.
          final List<FeatureAuditEntity> _result = new ArrayList<FeatureAuditEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeatureAuditEntity _item;
            final String _tmpEditId;
            _tmpEditId = _cursor.getString(_cursorIndexOfEditId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            final String _tmpFeatureId;
            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
            final MapFeatureEditType _tmpEditType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEditType);
            _tmpEditType = MapFeatureEditTypeConverter.INSTANCE.deserialize(_tmp);
            final ZonedDateTime _tmpOriginatedAt;
            final String _tmp_1;
            // A NULL column becomes a null string, which is still passed to the converter below.
            if (_cursor.isNull(_cursorIndexOfOriginatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOriginatedAt);
            }
            final ZonedDateTime _tmp_2 = ZonedDateTimeConverter.INSTANCE.deserialize(_tmp_1);
            // The entity needs a non-null originatedAt, so a null result from the converter aborts
            // the whole read with IllegalStateException rather than skipping that row.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.ZonedDateTime', but it was NULL.");
            } else {
              _tmpOriginatedAt = _tmp_2;
            }
            final String _tmpGeoJson;
            if (_cursor.isNull(_cursorIndexOfGeoJson)) {
              _tmpGeoJson = null;
            } else {
              _tmpGeoJson = _cursor.getString(_cursorIndexOfGeoJson);
            }
            _item = new FeatureAuditEntity(_tmpEditId,_tmpMapId,_tmpFeatureId,_tmpEditType,_tmpOriginatedAt,_tmpGeoJson);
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because both converters are reached through their INSTANCE singletons.
    return Collections.emptyList();
  }
}
