/*
 * Stores and reads rows of the `video` table through a Room database, exposing every operation as
 * a suspend function. Each method wraps its SQL in a Callable and hands it to
 * CoroutinesRoom.execute, which runs it and resumes the Continuation with the result. The
 * constructor prepares one insert adapter and four reusable delete statements, all sharing the
 * single database handle. Write methods acquire a statement, bind arguments, run it inside a
 * transaction and release it. The read method builds entity objects column by column from a
 * cursor.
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

import com.garritix.android.model.map.ToolInstanceVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an entity that conflicts with an existing row on a unique or
  // primary key column replaces that row instead of failing.
  private final EntityInsertionAdapter<ToolInstanceVideoEntity> __insertionAdapterOfToolInstanceVideoEntity_REPLACE;

  // A shared statement is compiled once and reused, so every acquire() must be paired with a
  // release() before another caller can use the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMapVideoItems;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFeatureVideoItems;

  private final SharedSQLiteStatement __preparedStmtOfRemoveVideo;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToolInstanceVideoEntity_REPLACE = new EntityInsertionAdapter<ToolInstanceVideoEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `video` (`id`,`mapId`,`featureId`,`videoLink`,`mediaIndex`) VALUES (?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, ToolInstanceVideoEntity entity) {
        // id, mapId and featureId are bound with no null check, so the entity is expected to
        // supply non-null values for them.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getMapId());
        statement.bindString(3, entity.getFeatureId());
        // videoLink and mediaIndex are nullable and are stored as SQL NULL in placeholders 4 and
        // 5, matching the column order in the INSERT.
        final String _tmp_1 = entity.getVideoLink();
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final Integer _tmp_2 = entity.getMediaIndex();
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMapVideoItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video WHERE mapId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFeatureVideoItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video WHERE featureId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getVideoFromFeature(final int mapId, final String featureId, final Continuation<? super List<ToolInstanceVideoEntity>> $completion) {
    // Placeholder order is featureId then mapId, the reverse of the parameter order; for example
    // getVideoFromFeature(3, "f1") binds "f1" at index 1 and 3 at index 2.
    final String _sql = "SELECT * FROM video WHERE featureId = ? AND mapId = ?";
    // The query object comes from a pool sized for two arguments and is returned to it in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mapId);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolInstanceVideoEntity>>() {
      @Override
      public List<ToolInstanceVideoEntity> call() throws Exception {
        // Runs the query outside a transaction, matching the false flag passed to
        // CoroutinesRoom.execute above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and the lookup throws if
          // a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfMediaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaIndex");
          // Presized to the row count; when no rows match, the method returns an empty list rather
          // than null.
          final List<ToolInstanceVideoEntity> _result = new ArrayList<ToolInstanceVideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ToolInstanceVideoEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            final String _tmpFeatureId;
            _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final Integer _tmpMediaIndex;
            // This null check matters because getInt returns 0 for a NULL value, so without it a
            // missing mediaIndex would come back as 0.
            if (_cursor.isNull(_cursorIndexOfMediaIndex)) {
              _tmpMediaIndex = null;
            } else {
              _tmpMediaIndex = _cursor.getInt(_cursorIndexOfMediaIndex);
            }
            _item = new ToolInstanceVideoEntity(_tmpId,_tmpMapId,_tmpFeatureId,_tmpVideoLink,_tmpMediaIndex);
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
  public Object upsertVideos(final List<ToolInstanceVideoEntity> videos, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write, which Room runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Inserting the whole list in one transaction makes it all-or-nothing: if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfToolInstanceVideoEntity_REPLACE.insert(videos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; deleting from an empty table succeeds with
            // no effect.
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
  public Object removeMapVideoItems(final int mapId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMapVideoItems.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts; because the statement is shared,
        // each call overwrites the previous binding.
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
          __preparedStmtOfRemoveMapVideoItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeFeatureVideoItems(final String featureId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFeatureVideoItems.acquire();
        int _argIndex = 1;
        // Deletes matching rows across all maps, unlike getVideoFromFeature, which also filters by
        // mapId.
        _stmt.bindString(_argIndex, featureId);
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
          __preparedStmtOfRemoveFeatureVideoItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeVideo(final String videoId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveVideo.acquire();
        int _argIndex = 1;
        // Rows are matched on the id column only, the same column the insert adapter binds first.
        _stmt.bindString(_argIndex, videoId);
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
          __preparedStmtOfRemoveVideo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to a string or integer, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
