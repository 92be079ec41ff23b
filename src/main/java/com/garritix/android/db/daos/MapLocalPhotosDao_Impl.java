/*
 * Keeps the local file paths of photos attached to each map in the `MapLocalPhotos` table. Batch
 * inserts run as a suspending write transaction and replace rows whose ids already exist. There
 * are two blocking deletes: one removes given entities by id, the other removes rows by map id and
 * path through a reused shared statement. The two reads, a per-map list and a single lookup by map
 * and path, suspend on a coroutine and can be cancelled. Both turn a NULL `localPath` column into
 * a null field.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.model.MapLocalPhotos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapLocalPhotosDao_Impl implements MapLocalPhotosDao {
  private final RoomDatabase __db;

  // Binds a whole `MapLocalPhotos` entity into the insert-or-replace statement, for single or
  // batch use.
  private final EntityInsertionAdapter<MapLocalPhotos> __insertionAdapterOfMapLocalPhotos;

  // Deletes rows by the entity's `id` alone; its other fields do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<MapLocalPhotos> __deletionAdapterOfMapLocalPhotos;

  // Holds one compiled DELETE by map id and path, shared across calls through `acquire` and
  // `release`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalPhoto;

  public MapLocalPhotosDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapLocalPhotos = new EntityInsertionAdapter<MapLocalPhotos>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so the database picks a new key. For example, two new
        // photos with id 0 get two fresh ids, while a photo with an existing id replaces that row
        // with OR REPLACE.
        return "INSERT OR REPLACE INTO `MapLocalPhotos` (`id`,`mapId`,`localPath`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapLocalPhotos entity) {
        // An id of 0 reaches `nullif` in the query above, which is how new photos get generated
        // keys.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMapId());
        statement.bindString(3, entity.getLocalPath());
      }
    };
    this.__deletionAdapterOfMapLocalPhotos = new EntityDeletionOrUpdateAdapter<MapLocalPhotos>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MapLocalPhotos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MapLocalPhotos entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on map id and path rather than on id, so every row with that pair is removed,
        // whether that is zero rows or several.
        final String _query = "DELETE FROM MapLocalPhotos WHERE mapId = ? AND localPath = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocalPhotos(final List<MapLocalPhotos> photos,
      final Continuation<? super Unit> $completion) {
    // The `true` flag runs this write in a transaction-capable context; the coroutine suspends
    // until it commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every photo in the list inside one transaction. If any insert throws, none of
          // them are kept.
          __insertionAdapterOfMapLocalPhotos.insert(photos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeLocalPhotos(final List<MapLocalPhotos> photoResults) {
    // Fails fast when called from a suspending transaction, because this delete blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for each entity. The count of removed rows it returns is dropped.
      __deletionAdapterOfMapLocalPhotos.handleMultiple(photoResults);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocalPhoto(final int id, final String localPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalPhoto.acquire();
    int _argIndex = 1;
    // The `id` argument fills the `mapId = ?` placeholder, so it is compared against the map id
    // column.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindString(_argIndex, localPath);
    // The outer try returns the shared statement to its owner even if beginning or ending the
    // transaction throws.
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows is ignored. Deleting a pair that does not exist is simply a
        // no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLocalPhoto.release(_stmt);
    }
  }

  @Override
  public Object getLocalPhotosForMap(final int mapId,
      final Continuation<? super List<MapLocalPhotos>> $completion) {
    final String _sql = "SELECT * FROM MapLocalPhotos WHERE mapId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    // Lets cancelling the calling coroutine abort the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapLocalPhotos>>() {
      @Override
      @NonNull
      public List<MapLocalPhotos> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          // The list is sized to the row count up front. A map with no photos gives an empty list,
          // never null.
          final List<MapLocalPhotos> _result = new ArrayList<MapLocalPhotos>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapLocalPhotos _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            final String _tmpLocalPath;
            // A NULL path column becomes a null `localPath` instead of going through `getString`.
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _item = new MapLocalPhotos(_tmpId,_tmpMapId,_tmpLocalPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves one query only, so it is released right after the read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLocalPhotoByPath(final int mapId, final String localPath,
      final Continuation<? super MapLocalPhotos> $completion) {
    final String _sql = "SELECT * FROM MapLocalPhotos WHERE mapId = ? AND localPath = ?";
    // Two argument slots: map id at position 1 and path at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    _argIndex = 2;
    _statement.bindString(_argIndex, localPath);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapLocalPhotos>() {
      @Override
      @Nullable
      public MapLocalPhotos call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final MapLocalPhotos _result;
          // Returns the first matching row only, or null when the pair is not stored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result = new MapLocalPhotos(_tmpId,_tmpMapId,_tmpLocalPath);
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

  // Every column maps to an int or a String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
