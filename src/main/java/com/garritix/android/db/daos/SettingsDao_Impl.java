/*
 * Writes, reads and clears the app's Settings rows through Room, each exposed as a suspend call
 * taking a Continuation. An insertion adapter writes all five columns with replace-on-conflict, a
 * shared DELETE statement empties the table, and a SELECT with one argument fetches a single row
 * by id. Both writes run inside explicit transactions. The read runs with a cancellation signal
 * and returns null when no row has the given id.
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

import com.garritix.android.model.settings.Settings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  // The id is bound as given, with no nullif, so the caller chooses the key; inserting again with
  // a key that is already stored replaces the earlier row.
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings_REPLACE;

  // One compiled DELETE reused across calls; every acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSettings;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings_REPLACE = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Settings` (`id`,`parcelsApiUrl`,`shareBaseURL`,`hexagonSharedURL`,`homeMapDefaultBasemap`) VALUES (?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, Settings entity) {
        statement.bindLong(1, entity.getId());
        // All four strings are bound with no null check, so each getter must return a value;
        // getSettings reads them back the same way, without isNull checks.
        statement.bindString(2, entity.getParcelsApiUrl());
        statement.bindString(3, entity.getShareBaseURL());
        statement.bindString(4, entity.getHexagonSharedURL());
        statement.bindString(5, entity.getHomeMapDefaultBasemap());
      }
    };
    this.__preparedStmtOfRemoveSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Settings`";
        return _query;
      }
    };
  }

  @Override
  public Object insertSettings(final Settings settings, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert runs in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettings_REPLACE.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSettings(final int id, final Continuation<? super Settings> $completion) {
    final String _sql = "SELECT * FROM `Settings` WHERE `Settings`.`id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the one placeholder; acquire was told to expect one argument.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets the calling coroutine's cancellation abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParcelsApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelsApiUrl");
          final int _cursorIndexOfShareBaseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "shareBaseURL");
          final int _cursorIndexOfHexagonSharedURL = CursorUtil.getColumnIndexOrThrow(_cursor, "hexagonSharedURL");
          final int _cursorIndexOfHomeMapDefaultBasemap = CursorUtil.getColumnIndexOrThrow(_cursor, "homeMapDefaultBasemap");
          final Settings _result;
          // Only the first row is mapped; with no row for the id the result is null, so callers
          // must handle a missing row.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpParcelsApiUrl;
            _tmpParcelsApiUrl = _cursor.getString(_cursorIndexOfParcelsApiUrl);
            final String _tmpShareBaseURL;
            _tmpShareBaseURL = _cursor.getString(_cursorIndexOfShareBaseURL);
            final String _tmpHexagonSharedURL;
            _tmpHexagonSharedURL = _cursor.getString(_cursorIndexOfHexagonSharedURL);
            final String _tmpHomeMapDefaultBasemap;
            _tmpHomeMapDefaultBasemap = _cursor.getString(_cursorIndexOfHomeMapDefaultBasemap);
            _result = new Settings(_tmpId,_tmpParcelsApiUrl,_tmpShareBaseURL,_tmpHexagonSharedURL,_tmpHomeMapDefaultBasemap);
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
  public Object removeSettings(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released in the outer finally, so the
        // statement returns for reuse even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSettings.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            // Removes every row in Settings, whatever its id; afterwards getSettings returns null
            // for any id.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveSettings.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty list: none of these columns needs a converter class supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
