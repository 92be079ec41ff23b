/*
 * Stores map features and loads them back together with their geometries from a Room database.
 * Writes upsert rows keyed by featureId, delete them by mapId or all at once, and a combined
 * insert hands off to the interface's default method inside one transaction together with a
 * GeometryDao. Reading one map's features takes two steps: the feature rows are queried and their
 * featureIds collected as map keys, then a second IN query on the Geometry table fills in that
 * map, and each row is paired with its geometry. Property maps are turned into text on write and
 * parsed back on read with a lazily fetched MapStringAnyConverter.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.CollectionsMapConverter;
import com.garritix.android.db.converters.MapStringAnyConverter;
import com.garritix.android.model.map.GeometryEntity;
import com.garritix.android.model.map.ToolInstanceEntity;
import com.garritix.android.model.map.ToolInstanceWithGeometry;
import com.garritix.database.model.map.tool.GeometryTypeEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolInstanceDao_Impl implements ToolInstanceDao {
  private final RoomDatabase db;

  private final SharedSQLiteStatement preparedStmtOfDeleteGeoJson;

  private final SharedSQLiteStatement preparedStmtOfRemoveToolInstances;

  // Inserts each entity, and when its featureId already exists it runs the update keyed by
  // featureId instead.
  private final EntityUpsertionAdapter<ToolInstanceEntity> upsertionAdapterOfToolInstanceEntity;

  // Fetched from the database on first use. It is volatile so that a value written under the lock
  // is visible to threads that read it without locking.
  private volatile MapStringAnyConverter __mapStringAnyConverter;

  public ToolInstanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.preparedStmtOfDeleteGeoJson = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolinstance WHERE mapId = ?";
        return _query;
      }
    };
    this.preparedStmtOfRemoveToolInstances = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM toolinstance";
        return _query;
      }
    };
    this.upsertionAdapterOfToolInstanceEntity = new EntityUpsertionAdapter<ToolInstanceEntity>(new EntityInsertionAdapter<ToolInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `ToolInstance` (`featureId`,`type`,`mapId`,`propertiesData`,`photosData`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolInstanceEntity entity) {
        statement.bindString(1, entity.getFeatureId());
        // type, mapId and photosData may be null and are stored as SQL NULL, while featureId and
        // the serialised properties are always bound as strings.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getMapId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMapId());
        }
        // The whole properties map is stored in a single text column, produced by
        // CollectionsMapConverter.
        final String _tmp = CollectionsMapConverter.INSTANCE.serialize(entity.getProperties());
        statement.bindString(4, _tmp);
        if (entity.getPhotosData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotosData());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ToolInstanceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `ToolInstance` SET `featureId` = ?,`type` = ?,`mapId` = ?,`propertiesData` = ?,`photosData` = ? WHERE `featureId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolInstanceEntity entity) {
        statement.bindString(1, entity.getFeatureId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getMapId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMapId());
        }
        final String _tmp = CollectionsMapConverter.INSTANCE.serialize(entity.getProperties());
        statement.bindString(4, _tmp);
        if (entity.getPhotosData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhotosData());
        }
        // Slot 6 repeats featureId as the WHERE key, so an update rewrites the other four columns
        // of that same feature.
        statement.bindString(6, entity.getFeatureId());
      }
    });
  }

  @Override
  public Object insertToolInstanceWithGeometry(final GeometryDao geometryDao,
      final List<ToolInstanceWithGeometry> toolInstancesWithGeometries,
      final Continuation<? super Unit> $completion) {
    // The interface's default method runs inside withTransaction, so its writes through this DAO
    // and through geometryDao commit or roll back together. ToolInstanceDao_Impl.this is passed so
    // that the default method calls back into these implementations.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ToolInstanceDao.DefaultImpls.insertToolInstanceWithGeometry(ToolInstanceDao_Impl.this, geometryDao, toolInstancesWithGeometries, __cont), $completion);
  }

  @Override
  public Object deleteGeoJson(final int mapId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // mapId is the only argument bound, and the outer finally releases the statement even when
        // the delete fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteGeoJson.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mapId);
        try {
          // The transaction commits only if executeUpdateDelete returns, because an exception
          // skips setTransactionSuccessful.
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteGeoJson.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeToolInstances(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears every row of toolinstance whatever its map, so there is nothing to bind.
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveToolInstances.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfRemoveToolInstances.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertToolInstances(final List<ToolInstanceEntity> toolInstanceEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A single transaction around the whole list means a failure partway through leaves none
        // of the entities written.
        db.beginTransaction();
        try {
          upsertionAdapterOfToolInstanceEntity.upsert(toolInstanceEntities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getGeoJsonFeatures(final int mapId,
      final Continuation<? super List<ToolInstanceWithGeometry>> $completion) {
    final String _sql = "SELECT * FROM toolinstance WHERE mapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing true runs this read in a transaction, so the feature query and the geometry query
    // see the same database state.
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<ToolInstanceWithGeometry>>() {
      @Override
      @NonNull
      public List<ToolInstanceWithGeometry> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "propertiesData");
            final int _cursorIndexOfPhotosData = CursorUtil.getColumnIndexOrThrow(_cursor, "photosData");
            // Keys are featureIds whose values start as null; the relation fetch replaces them,
            // and a feature with no geometry row keeps null.
            final ArrayMap<String, GeometryEntity> _collectionGeometry = new ArrayMap<String, GeometryEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfFeatureId);
              _collectionGeometry.put(_tmpKey, null);
            }
            // Rewinds the cursor before the second pass; without this, moveToNext would return
            // false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills _collectionGeometry in place, running one IN query per batch of keys.
            __fetchRelationshipGeometryAscomMaprightAndroidModelMapGeometryEntity(_collectionGeometry);
            final List<ToolInstanceWithGeometry> _result = new ArrayList<ToolInstanceWithGeometry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ToolInstanceWithGeometry _item;
              final ToolInstanceEntity _tmpToolInstance;
              final String _tmpFeatureId;
              _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // Only featureId and type go through the constructor; mapId, properties and
              // photosData are set on the entity afterwards.
              _tmpToolInstance = new ToolInstanceEntity(_tmpFeatureId,_tmpType);
              final Integer _tmpMapId;
              if (_cursor.isNull(_cursorIndexOfMapId)) {
                _tmpMapId = null;
              } else {
                _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
              }
              _tmpToolInstance.setMapId(_tmpMapId);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfProperties);
              // Parses the stored properties text back into a map, using the converter supplied by
              // the database.
              _tmpToolInstance.setProperties(__mapStringAnyConverter().stringToMap(_tmp));
              final String _tmpPhotosData;
              if (_cursor.isNull(_cursorIndexOfPhotosData)) {
                _tmpPhotosData = null;
              } else {
                _tmpPhotosData = _cursor.getString(_cursorIndexOfPhotosData);
              }
              _tmpToolInstance.setPhotosData(_tmpPhotosData);
              final GeometryEntity _tmpGeometry;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfFeatureId);
              // Looks the geometry up by the same featureId used as the key in the first pass. For
              // example, feature "a" with a Geometry row "a" gets that entity, and a feature with
              // no such row gets null.
              _tmpGeometry = _collectionGeometry.get(_tmpKey_1);
              _item = new ToolInstanceWithGeometry(_tmpToolInstance,_tmpGeometry);
              _result.add(_item);
            }
            // The transaction is only marked successful after every row is built, so a failure
            // while parsing or converting an enum ends it without a commit.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFeatureIds(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT featureId FROM toolinstance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The query selects one column, so the value is read at index 0 with no column lookup.
            _item = _cursor.getString(0);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Declares MapStringAnyConverter as a converter the database must supply for
    // __mapStringAnyConverter; CollectionsMapConverter is used through its INSTANCE and is not
    // listed.
    return Arrays.asList(MapStringAnyConverter.class);
  }

  // Matches the exact stored enum name. Any other text, including a different letter case, throws
  // IllegalArgumentException and so fails the whole read.
  private GeometryTypeEntity __GeometryTypeEntity_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "POINT": return GeometryTypeEntity.POINT;
      case "LINE_STRING": return GeometryTypeEntity.LINE_STRING;
      case "POLYGON": return GeometryTypeEntity.POLYGON;
      case "MULTI_POINT": return GeometryTypeEntity.MULTI_POINT;
      case "MULTI_POLYGON": return GeometryTypeEntity.MULTI_POLYGON;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshipGeometryAscomMaprightAndroidModelMapGeometryEntity(
      @NonNull final ArrayMap<String, GeometryEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // There is nothing to look up when the feature query returned no rows, and returning here
    // avoids building an empty IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks to stay within SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // For example, 2500 keys are fetched in batches of 999, 999 and 502. Each batch runs this
      // method again, and its results are written back into _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipGeometryAscomMaprightAndroidModelMapGeometryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `featureId`,`type`,`coordinatesData` FROM `Geometry` WHERE `featureId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, so three keys give IN (?,?,?), which matches the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, starting at index 1.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "featureId");
      // When the result has no featureId column, the method returns and every value in the map
      // stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT built above.
      final int _cursorIndexOfFeatureId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfCoordinatesData = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in this map are skipped; if several Geometry rows share a key, the
        // last one read is kept.
        if (_map.containsKey(_tmpKey)) {
          final GeometryEntity _item_1;
          final String _tmpFeatureId;
          _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
          final GeometryTypeEntity _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __GeometryTypeEntity_stringToEnum(_tmp);
          }
          _item_1 = new GeometryEntity(_tmpFeatureId,_tmpType);
          _item_1.setCoordinatesData(_cursor.getString(_cursorIndexOfCoordinatesData));
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private MapStringAnyConverter __mapStringAnyConverter() {
    // Double-checked lookup: the first test avoids locking once the converter is set, and the
    // second test inside the lock stops two threads from both fetching it.
    if (__mapStringAnyConverter == null) {
      synchronized (ToolInstanceDao_Impl.this) {
        if (__mapStringAnyConverter == null) {
          __mapStringAnyConverter = db.getTypeConverter(MapStringAnyConverter.class);
        }
      }
    }
    return __mapStringAnyConverter;
  }
}
