/*
 * Keeps overlay info icon rows in the OverlayInfoIcon table and exposes them through Room as
 * Kotlin suspend calls, each taking a Continuation and returning the coroutine result object. The
 * constructor builds one insertion adapter on the shared database. The batch write runs that
 * adapter inside an explicit transaction. The count and list reads each acquire a pooled query,
 * run it with a cancellation signal, map the cursor and release the query. All methods share the
 * single RoomDatabase passed to the constructor.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.model.layer.mapright.OverlayInfoIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverlayInfoIconDao_Impl implements OverlayInfoIconDao {
  // Database on which every query, insert and transaction in this class runs; set once in the
  // constructor.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE reused for every batch; a new row that clashes with an existing key
  // or unique value deletes the old row and writes the new one.
  private final EntityInsertionAdapter<OverlayInfoIcon> __insertionAdapterOfOverlayInfoIcon_REPLACE;

  public OverlayInfoIconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOverlayInfoIcon_REPLACE = new EntityInsertionAdapter<OverlayInfoIcon>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an icon built with id 0 is inserted without an id.
        // For an integer primary key SQLite then picks the next rowid, so two new icons with id 0
        // get separate keys instead of the second replacing the first.
        return "INSERT OR REPLACE INTO `OverlayInfoIcon` (`id`,`overlayGroupId`,`name`,`iconUrl`,`key`,`type`,`suffix`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, OverlayInfoIcon entity) {
        // Positions 1 to 7 follow the column list above. id and overlayGroupId are bound with no
        // null check; the other five store NULL when their getter returns null.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOverlayGroupId());
        final String _tmp_1 = entity.getName();
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = entity.getIconUrl();
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = entity.getKey();
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = entity.getType();
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = entity.getSuffix();
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
      }
    };
  }

  @Override
  public Object iconsCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM `OverlayInfoIcon`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a read (inTransaction false) with the cancellation signal, so cancelling the calling
    // coroutine can abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the first column holds the count; an empty cursor
          // would fall back to 0.
          if (_cursor.moveToFirst()) {
            final int _tmpValue;
            _tmpValue = _cursor.getInt(0);
            _result = _tmpValue;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Cursor close and query release sit in finally, so the pooled query goes back for reuse
          // even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllIcons(final Continuation<? super List<OverlayInfoIcon>> $completion) {
    final String _sql = "SELECT * FROM `OverlayInfoIcon`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OverlayInfoIcon>>() {
      @Override
      public List<OverlayInfoIcon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per query, so mapping does not depend on
          // column order; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverlayGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayGroupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<OverlayInfoIcon> _result = new ArrayList<OverlayInfoIcon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OverlayInfoIcon _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOverlayGroupId;
            // overlayGroupId is read without an isNull check, matching the insert, which always
            // binds it.
            _tmpOverlayGroupId = _cursor.getString(_cursorIndexOfOverlayGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOfSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
            }
            _item = new OverlayInfoIcon(_tmpId,_tmpOverlayGroupId,_tmpName,_tmpIconUrl,_tmpKey,_tmpType,_tmpSuffix);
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
  public Object insertOverlayInfoIcons(final List<OverlayInfoIcon> overlayInfoIconList, final Continuation<? super Unit> $completion) {
    // Write call (inTransaction true) with no cancellation signal. The explicit transaction makes
    // the whole list atomic: if the third of five icons fails, none of the five are kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOverlayInfoIcon_REPLACE.insert(overlayInfoIconList);
          // Marks the work for commit; endTransaction in finally commits only if this line ran and
          // rolls back otherwise.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty list: none of this table's columns needs a converter class supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
