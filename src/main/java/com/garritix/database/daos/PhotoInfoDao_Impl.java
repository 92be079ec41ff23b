/*
 * Implements PhotoInfoDao with Room on the PhotoInfo table, converting PhotoInfoEntity to and from
 * rows: id as a long, mapId as a nullable integer, image as a string through ImageDataConverter,
 * and the two nullable Boolean flags as 1, 0 or NULL. The constructor builds the delete adapter,
 * the upsert adapter and two reusable DELETE statements once for the given database. Every
 * suspending method hands a Callable to CoroutinesRoom.execute: writes run inside an explicit
 * transaction, and reads run with a cancellation signal and rebuild entities column by column.
 * setNeedsRemove is the one blocking method and builds its SQL at call time.
 */
package com.garritix.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.ImageDataConverter;
import com.garritix.database.model.map.PhotoInfoEntity;
import com.garritix.model.map.image.ImageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "cast"})
public final class PhotoInfoDao_Impl implements PhotoInfoDao {
  private final RoomDatabase __db;

  // Deletes rows by primary key only; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<PhotoInfoEntity> __deletionAdapterOfPhotoInfoEntity;

  // Shared statements are compiled once and reused; each use must pair acquire with release, which
  // the remove methods do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMapPhotoInfoItems;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Pairs a plain INSERT with an UPDATE: Room's upsertion adapter tries the insert first and falls
  // back to the update when the insert hits a uniqueness conflict on the key.
  private final EntityUpsertionAdapter<PhotoInfoEntity> __upsertionAdapterOfPhotoInfoEntity;

  public PhotoInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfPhotoInfoEntity = new EntityDeletionOrUpdateAdapter<PhotoInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PhotoInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The lowercase photoinfo names the same table as `PhotoInfo`, because SQLite matches table
    // names without regard to case.
    this.__preparedStmtOfRemoveMapPhotoInfoItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photoinfo WHERE mapId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM photoinfo";
        return _query;
      }
    };
    this.__upsertionAdapterOfPhotoInfoEntity = new EntityUpsertionAdapter<PhotoInfoEntity>(new EntityInsertionAdapter<PhotoInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR REPLACE or OR IGNORE clause, so a duplicate id makes the insert fail, which is
        // what lets the upsertion adapter switch to the update.
        return "INSERT INTO `PhotoInfo` (`id`,`mapId`,`image`,`needsRemove`,`showInGallery`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null mapId is bound as SQL NULL instead of being unboxed, which would throw.
        if (entity.getMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMapId());
        }
        final String _tmp = ImageDataConverter.INSTANCE.serialize(entity.getImage());
        statement.bindString(3, _tmp);
        final Integer _tmp_1;
        // Three-state flag encoding: true becomes 1, false becomes 0, and null stays NULL, so
        // reads can tell "unset" apart from false.
        if (entity.getNeedsRemove() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedsRemove() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getShowInGallery() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowInGallery() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PhotoInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is matched on its own id and id is also rewritten with the same value, so every
        // other column is replaced in place; for example, id 7 binds 7 at positions 1 and 6.
        return "UPDATE `PhotoInfo` SET `id` = ?,`mapId` = ?,`image` = ?,`needsRemove` = ?,`showInGallery` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhotoInfoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMapId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getMapId());
        }
        final String _tmp = ImageDataConverter.INSTANCE.serialize(entity.getImage());
        statement.bindString(3, _tmp);
        final Integer _tmp_1;
        if (entity.getNeedsRemove() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNeedsRemove() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getShowInGallery() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowInGallery() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        statement.bindLong(6, entity.getId());
      }
    });
  }

  // The DAO needs no type converters from the database, because it calls ImageDataConverter
  // directly through its INSTANCE.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object removePhotos(final List<PhotoInfoEntity> photos,
      final Continuation<? super Unit> $completion) {
    // The true argument marks the block as transactional, so Room runs it on its transaction
    // executor; the explicit begin and end inside still delimit the actual transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity in turn by id; ids with no matching row change nothing, and an
          // empty list issues no delete.
          __deletionAdapterOfPhotoInfoEntity.handleMultiple(photos);
          // Marking the transaction successful before endTransaction is what commits it; an
          // exception from the deletes skips this line and the whole batch rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeMapPhotoInfoItems(final int mapId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The mapId is bound before the try, and release in the outer finally returns the
        // statement even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMapPhotoInfoItems.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mapId);
        try {
          __db.beginTransaction();
          try {
            // Removes every row for the given map at once; a map with no rows is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveMapPhotoInfoItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Empties the whole table in one statement, with the same acquire and release pairing as
        // the per-map delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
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
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertPhotoInfoItems(final List<PhotoInfoEntity> photoInfoItems,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is upserted in one transaction, so a failure on any item rolls back the
          // items already written.
          __upsertionAdapterOfPhotoInfoEntity.upsert(photoInfoItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPhotoInfoFromMap(final int mapId,
      final Continuation<? super List<PhotoInfoEntity>> $completion) {
    final String _sql = "SELECT * FROM photoinfo WHERE mapId = ?";
    // The query object is taken from Room's pool with room for one argument and must be released,
    // which the finally block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction; the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotoInfoEntity>>() {
      @Override
      @NonNull
      public List<PhotoInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *; a missing column throws
          // at once instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNeedsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRemove");
          final int _cursorIndexOfShowInGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "showInGallery");
          // The list is pre-sized to the cursor's row count; a map with no photos yields an empty
          // list, never null.
          final List<PhotoInfoEntity> _result = new ArrayList<PhotoInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoInfoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpMapId;
            // isNull is checked first because getInt returns 0 for NULL, which would turn a
            // missing mapId into map 0.
            if (_cursor.isNull(_cursorIndexOfMapId)) {
              _tmpMapId = null;
            } else {
              _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            }
            final ImageData _tmpImage;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImage);
            // The image column is read as text and turned back into ImageData, reversing the
            // serialize call used on writes.
            _tmpImage = ImageDataConverter.INSTANCE.deserialize(_tmp);
            final Boolean _tmpNeedsRemove;
            final Integer _tmp_1;
            // Flag decoding mirrors the write side: NULL gives null, 0 gives false, and any other
            // integer gives true, so a stored 1 reads back as true.
            if (_cursor.isNull(_cursorIndexOfNeedsRemove)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsRemove);
            }
            if (_tmp_1 == null) {
              _tmpNeedsRemove = null;
            } else {
              _tmpNeedsRemove = _tmp_1 != 0;
            }
            final Boolean _tmpShowInGallery;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInGallery)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInGallery);
            }
            if (_tmp_2 == null) {
              _tmpShowInGallery = null;
            } else {
              _tmpShowInGallery = _tmp_2 != 0;
            }
            _item = new PhotoInfoEntity(_tmpId,_tmpMapId,_tmpImage,_tmpNeedsRemove,_tmpShowInGallery);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if a conversion throws partway
          // through the rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns null when no row has that id; moveToFirst reads at most one row, which is enough
  // because id is the key that writes and deletes match on.
  @Override
  public Object getPhotosById(final int id, final Continuation<? super PhotoInfoEntity> $completion) {
    final String _sql = "SELECT * FROM photoinfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PhotoInfoEntity>() {
      @Override
      @Nullable
      public PhotoInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNeedsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRemove");
          final int _cursorIndexOfShowInGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "showInGallery");
          final PhotoInfoEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpMapId;
            if (_cursor.isNull(_cursorIndexOfMapId)) {
              _tmpMapId = null;
            } else {
              _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            }
            final ImageData _tmpImage;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImage);
            _tmpImage = ImageDataConverter.INSTANCE.deserialize(_tmp);
            final Boolean _tmpNeedsRemove;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedsRemove)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsRemove);
            }
            if (_tmp_1 == null) {
              _tmpNeedsRemove = null;
            } else {
              _tmpNeedsRemove = _tmp_1 != 0;
            }
            final Boolean _tmpShowInGallery;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInGallery)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInGallery);
            }
            if (_tmp_2 == null) {
              _tmpShowInGallery = null;
            } else {
              _tmpShowInGallery = _tmp_2 != 0;
            }
            _result = new PhotoInfoEntity(_tmpId,_tmpMapId,_tmpImage,_tmpNeedsRemove,_tmpShowInGallery);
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
  public Object getPhotosToDelete(final int mapId,
      final Continuation<? super List<PhotoInfoEntity>> $completion) {
    // Only rows whose flag is exactly 1 match; rows with needsRemove 0 or NULL are left out. Both
    // upsert with true and setNeedsRemove store 1.
    final String _sql = "SELECT * FROM photoinfo WHERE mapId = ? AND needsRemove = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhotoInfoEntity>>() {
      @Override
      @NonNull
      public List<PhotoInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNeedsRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRemove");
          final int _cursorIndexOfShowInGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "showInGallery");
          final List<PhotoInfoEntity> _result = new ArrayList<PhotoInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhotoInfoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpMapId;
            if (_cursor.isNull(_cursorIndexOfMapId)) {
              _tmpMapId = null;
            } else {
              _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            }
            final ImageData _tmpImage;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImage);
            _tmpImage = ImageDataConverter.INSTANCE.deserialize(_tmp);
            final Boolean _tmpNeedsRemove;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedsRemove)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsRemove);
            }
            if (_tmp_1 == null) {
              _tmpNeedsRemove = null;
            } else {
              _tmpNeedsRemove = _tmp_1 != 0;
            }
            final Boolean _tmpShowInGallery;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInGallery)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInGallery);
            }
            if (_tmp_2 == null) {
              _tmpShowInGallery = null;
            } else {
              _tmpShowInGallery = _tmp_2 != 0;
            }
            _item = new PhotoInfoEntity(_tmpId,_tmpMapId,_tmpImage,_tmpNeedsRemove,_tmpShowInGallery);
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

  // Blocking and not suspending: the caller must already be off the main thread.
  @Override
  public void setNeedsRemove(final List<Integer> ids) {
    // Throws if called from inside a suspending Room transaction, where this blocking call could
    // deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE photoinfo SET needsRemove = 1 WHERE id IN (");
    final int _inputSize = ids.size();
    // Writes one ? per id, so the ids [4, 9] produce "UPDATE photoinfo SET needsRemove = 1 WHERE
    // id IN (?,?)"; an empty list leaves the parentheses empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call rather than shared, because the SQL text changes with
    // the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Integer is unboxed by the for loop, so a null element throws NullPointerException
    // before any update runs.
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so either every listed id is flagged or none is; ids with no
      // row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
