/*
 * Implements the basemap DAO as coroutine calls that run SQL on one shared RoomDatabase through
 * CoroutinesRoom.execute. Writes pass true so they run as transactions, and reads pass a
 * cancellation signal. Each entity travels as eight columns. The four structured ones (sources,
 * layers and the two custom zoom lists) are serialized to strings by three converter singletons on
 * write and parsed back by the same converters on read. The reusable delete statement and the
 * upsert adapter are built once in the constructor and shared by every call, while each read
 * acquires its own query and releases it once its cursor is closed.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.CollectionsMapNonNullableConverter;
import com.garritix.android.db.converters.CustomZoomsListConverter;
import com.garritix.android.db.converters.MapArrayListNonNullableConverter;
import com.garritix.database.model.map.layer.basemap.BasemapEntity;
import com.garritix.database.model.map.layer.basemap.CustomZoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasemapDao_Impl implements BasemapDao {
  private final RoomDatabase __db;

  // A single compiled statement reused across calls; each use acquires it and hands it back in a
  // finally block so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBasemaps;

  // Writes each entity by trying the INSERT adapter first and, when that fails on a unique-key
  // conflict, running the UPDATE adapter for the same entity instead.
  private final EntityUpsertionAdapter<BasemapEntity> __upsertionAdapterOfBasemapEntity;

  public BasemapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveBasemaps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so basemap here and `Basemap` in the adapters
        // name the same table.
        final String _query = "DELETE FROM basemap";
        return _query;
      }
    };
    this.__upsertionAdapterOfBasemapEntity = new EntityUpsertionAdapter<BasemapEntity>(new EntityInsertionAdapter<BasemapEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `Basemap` (`identifier`,`name`,`sources`,`layers`,`layerImage`,`maxMapZoom`,`customDiscoverZooms`,`customShareZooms`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BasemapEntity entity) {
        // Placeholder indexes follow the column list in the INSERT text; changing one without the
        // other would store values in the wrong columns. Structured fields are turned into strings
        // before binding.
        statement.bindString(1, entity.getIdentifier());
        statement.bindString(2, entity.getName());
        final String _tmp = CollectionsMapNonNullableConverter.INSTANCE.serialize(entity.getSources());
        statement.bindString(3, _tmp);
        final String _tmp_1 = MapArrayListNonNullableConverter.INSTANCE.serialize(entity.getLayers());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getLayerImage());
        statement.bindDouble(6, entity.getMaxMapZoom());
        final String _tmp_2 = CustomZoomsListConverter.INSTANCE.serialize(entity.getCustomDiscoverZooms());
        statement.bindString(7, _tmp_2);
        final String _tmp_3 = CustomZoomsListConverter.INSTANCE.serialize(entity.getCustomShareZooms());
        statement.bindString(8, _tmp_3);
      }
    }, new EntityDeletionOrUpdateAdapter<BasemapEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `Basemap` SET `identifier` = ?,`name` = ?,`sources` = ?,`layers` = ?,`layerImage` = ?,`maxMapZoom` = ?,`customDiscoverZooms` = ?,`customShareZooms` = ? WHERE `identifier` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BasemapEntity entity) {
        statement.bindString(1, entity.getIdentifier());
        statement.bindString(2, entity.getName());
        final String _tmp = CollectionsMapNonNullableConverter.INSTANCE.serialize(entity.getSources());
        statement.bindString(3, _tmp);
        final String _tmp_1 = MapArrayListNonNullableConverter.INSTANCE.serialize(entity.getLayers());
        statement.bindString(4, _tmp_1);
        statement.bindString(5, entity.getLayerImage());
        statement.bindDouble(6, entity.getMaxMapZoom());
        final String _tmp_2 = CustomZoomsListConverter.INSTANCE.serialize(entity.getCustomDiscoverZooms());
        statement.bindString(7, _tmp_2);
        final String _tmp_3 = CustomZoomsListConverter.INSTANCE.serialize(entity.getCustomShareZooms());
        statement.bindString(8, _tmp_3);
        // Index 9 is the WHERE key and takes the same identifier as index 1, so the update
        // rewrites the matching row without changing its key.
        statement.bindString(9, entity.getIdentifier());
      }
    });
  }

  @Override
  public Object removeBasemaps(final Continuation<? super Unit> $completion) {
    // Deletes every basemap row. The executeUpdateDelete result is discarded, and the transaction
    // commits only if the delete returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBasemaps.acquire();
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
          // Release sits in the outer finally so the shared statement is returned even when the
          // delete or the transaction throws.
          __preparedStmtOfRemoveBasemaps.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBasemaps(final List<BasemapEntity> basemapEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is upserted in one transaction: if any entity throws, endTransaction runs
        // without setTransactionSuccessful and none of the list is kept. An empty list commits
        // with nothing changed.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfBasemapEntity.upsert(basemapEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBasemaps(final Continuation<? super List<BasemapEntity>> $completion) {
    final String _sql = "SELECT * FROM basemap";
    // The query has no bind arguments, so it is acquired with a count of 0; it is released in the
    // callable's finally right after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BasemapEntity>>() {
      @Override
      public List<BasemapEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
          // fails the whole read if any column is missing from the result.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
          final int _cursorIndexOfLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "layers");
          final int _cursorIndexOfLayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "layerImage");
          final int _cursorIndexOfMaxMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMapZoom");
          final int _cursorIndexOfCustomDiscoverZooms = CursorUtil.getColumnIndexOrThrow(_cursor, "customDiscoverZooms");
          final int _cursorIndexOfCustomShareZooms = CursorUtil.getColumnIndexOrThrow(_cursor, "customShareZooms");
          // Capacity is taken from the row count so the list does not regrow; an empty table
          // yields an empty list, not null.
          final List<BasemapEntity> _result = new ArrayList<BasemapEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BasemapEntity _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Map<String, Object> _tmpSources;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSources);
            // Each structured column is parsed with the same converter that serialized it in the
            // adapters, so both sides must agree on the string format.
            _tmpSources = CollectionsMapNonNullableConverter.INSTANCE.deserialize(_tmp);
            final ArrayList<Map<String, Object>> _tmpLayers;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLayers);
            _tmpLayers = MapArrayListNonNullableConverter.INSTANCE.deserialize(_tmp_1);
            final String _tmpLayerImage;
            _tmpLayerImage = _cursor.getString(_cursorIndexOfLayerImage);
            final double _tmpMaxMapZoom;
            _tmpMaxMapZoom = _cursor.getDouble(_cursorIndexOfMaxMapZoom);
            final List<CustomZoomEntity> _tmpCustomDiscoverZooms;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCustomDiscoverZooms);
            _tmpCustomDiscoverZooms = CustomZoomsListConverter.INSTANCE.deserialize(_tmp_2);
            final List<CustomZoomEntity> _tmpCustomShareZooms;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomShareZooms);
            _tmpCustomShareZooms = CustomZoomsListConverter.INSTANCE.deserialize(_tmp_3);
            _item = new BasemapEntity(_tmpIdentifier,_tmpName,_tmpSources,_tmpLayers,_tmpLayerImage,_tmpMaxMapZoom,_tmpCustomDiscoverZooms,_tmpCustomShareZooms);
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
  public Object hasBasemaps(final Continuation<? super Boolean> $completion) {
    // EXISTS yields exactly one row holding 1 or 0, so the database can stop at the first row
    // instead of counting the table.
    final String _sql = "SELECT EXISTS(SELECT * FROM basemap)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Any nonzero int becomes true; an empty table gives 0 and so false. The else branch
            // covers a cursor that has no row at all.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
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
  public Object getBasemap(final String identifier,
      final Continuation<? super BasemapEntity> $completion) {
    final String _sql = "SELECT * FROM basemap WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The identifier is bound to the single placeholder at index 1 before the callable is
    // scheduled.
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BasemapEntity>() {
      @Override
      public BasemapEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
          final int _cursorIndexOfLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "layers");
          final int _cursorIndexOfLayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "layerImage");
          final int _cursorIndexOfMaxMapZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMapZoom");
          final int _cursorIndexOfCustomDiscoverZooms = CursorUtil.getColumnIndexOrThrow(_cursor, "customDiscoverZooms");
          final int _cursorIndexOfCustomShareZooms = CursorUtil.getColumnIndexOrThrow(_cursor, "customShareZooms");
          final BasemapEntity _result;
          // Only the first row is read; when no row matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Map<String, Object> _tmpSources;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSources);
            _tmpSources = CollectionsMapNonNullableConverter.INSTANCE.deserialize(_tmp);
            final ArrayList<Map<String, Object>> _tmpLayers;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLayers);
            _tmpLayers = MapArrayListNonNullableConverter.INSTANCE.deserialize(_tmp_1);
            final String _tmpLayerImage;
            _tmpLayerImage = _cursor.getString(_cursorIndexOfLayerImage);
            final double _tmpMaxMapZoom;
            _tmpMaxMapZoom = _cursor.getDouble(_cursorIndexOfMaxMapZoom);
            final List<CustomZoomEntity> _tmpCustomDiscoverZooms;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCustomDiscoverZooms);
            _tmpCustomDiscoverZooms = CustomZoomsListConverter.INSTANCE.deserialize(_tmp_2);
            final List<CustomZoomEntity> _tmpCustomShareZooms;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomShareZooms);
            _tmpCustomShareZooms = CustomZoomsListConverter.INSTANCE.deserialize(_tmp_3);
            _result = new BasemapEntity(_tmpIdentifier,_tmpName,_tmpSources,_tmpLayers,_tmpLayerImage,_tmpMaxMapZoom,_tmpCustomDiscoverZooms,_tmpCustomShareZooms);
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converters here are reached through their INSTANCE singletons rather than
    // supplied to this DAO.
    return Collections.emptyList();
  }
}
