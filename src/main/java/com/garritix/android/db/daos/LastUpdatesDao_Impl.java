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

import com.garritix.android.model.settings.LastUpdatesEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastUpdatesDao_Impl implements LastUpdatesDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final EntityInsertionAdapter<LastUpdatesEntity> __insertionAdapterOfLastUpdatesEntity_REPLACE;

  public LastUpdatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LastUpdates";
        return _query;
      }
    };
    this.__insertionAdapterOfLastUpdatesEntity_REPLACE = new EntityInsertionAdapter<LastUpdatesEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LastUpdates` (`id`,`overlaysLastUpdate`,`settingsVersion`,`assetsLastUpdate`) VALUES (?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, LastUpdatesEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOverlaysLastUpdate());
        statement.bindLong(3, entity.getSettingsVersion());
        statement.bindLong(4, entity.getAssetsLastUpdate());
      }
    };
  }

  @Override
  public Object remove(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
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
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final LastUpdatesEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastUpdatesEntity_REPLACE.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrent(final Continuation<? super LastUpdatesEntity> $completion) {
    final String _sql = "SELECT * FROM LastUpdates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LastUpdatesEntity>() {
      @Override
      public LastUpdatesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverlaysLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "overlaysLastUpdate");
          final int _cursorIndexOfSettingsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsVersion");
          final int _cursorIndexOfAssetsLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsLastUpdate");
          final LastUpdatesEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpOverlaysLastUpdate;
            _tmpOverlaysLastUpdate = _cursor.getLong(_cursorIndexOfOverlaysLastUpdate);
            final int _tmpSettingsVersion;
            _tmpSettingsVersion = _cursor.getInt(_cursorIndexOfSettingsVersion);
            final long _tmpAssetsLastUpdate;
            _tmpAssetsLastUpdate = _cursor.getLong(_cursorIndexOfAssetsLastUpdate);
            _result = new LastUpdatesEntity(_tmpId,_tmpOverlaysLastUpdate,_tmpSettingsVersion,_tmpAssetsLastUpdate);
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
    return Collections.emptyList();
  }
}
