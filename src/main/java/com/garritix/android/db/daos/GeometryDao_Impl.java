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

import com.garritix.android.model.map.GeometryEntity;
import com.garritix.database.model.map.tool.GeometryTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeometryDao_Impl implements GeometryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeometryEntity> __insertionAdapterOfGeometryEntity_REPLACE;

  private final SharedSQLiteStatement __preparedStmtOfRemoveGeometryByFeatureId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveToolInstanceGeometries;

  public GeometryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeometryEntity_REPLACE = new EntityInsertionAdapter<GeometryEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Geometry` (`featureId`,`type`,`coordinatesData`) VALUES (?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, GeometryEntity entity) {
        statement.bindString(1, entity.getFeatureId());
        final String _tmp_1 = entity.getType() == null ? null : entity.getType().name();
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindString(3, entity.getCoordinatesData());
      }
    };
    this.__preparedStmtOfRemoveGeometryByFeatureId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Geometry WHERE featureId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveToolInstanceGeometries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Geometry";
        return _query;
      }
    };
  }

  @Override
  public Object insertToolInstanceGeometries(final List<GeometryEntity> geometries, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeometryEntity_REPLACE.insert(geometries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGeoJsonGeometry(final String geoJsonFeatureId, final Continuation<? super GeometryEntity> $completion) {
    final String _sql = "SELECT * FROM Geometry WHERE featureId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, geoJsonFeatureId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GeometryEntity>() {
      @Override
      public GeometryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCoordinatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesData");
          final GeometryEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpFeatureId;
            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
            final GeometryTypeEntity _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = GeometryTypeEntity.valueOf(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpCoordinatesData;
            _tmpCoordinatesData = _cursor.getString(_cursorIndexOfCoordinatesData);
            _result = new GeometryEntity(_tmpFeatureId,_tmpType);
            _result.setCoordinatesData(_tmpCoordinatesData);
          } else {
            _result = null;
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
  public Object removeGeometryByFeatureId(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGeometryByFeatureId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfRemoveGeometryByFeatureId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeToolInstanceGeometries(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveToolInstanceGeometries.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfRemoveToolInstanceGeometries.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllGeometries(final Continuation<? super List<GeometryEntity>> $completion) {
    final String _sql = "SELECT * FROM Geometry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GeometryEntity>>() {
      @Override
      public List<GeometryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCoordinatesData = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinatesData");
          final List<GeometryEntity> _result = new ArrayList<GeometryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeometryEntity _item;
            final String _tmpFeatureId;
            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
            final GeometryTypeEntity _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = GeometryTypeEntity.valueOf(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpCoordinatesData;
            _tmpCoordinatesData = _cursor.getString(_cursorIndexOfCoordinatesData);
            _item = new GeometryEntity(_tmpFeatureId,_tmpType);
            _item.setCoordinatesData(_tmpCoordinatesData);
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
    return Collections.emptyList();
  }
}
