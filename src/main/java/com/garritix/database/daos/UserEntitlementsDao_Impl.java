/*
 * Every write goes through CoroutinesRoom.execute inside a database transaction. That transaction
 * commits only after setTransactionSuccessful and rolls back when the step throws. Both inserts
 * share one insertion adapter, and removeAll borrows a shared DELETE statement for the length of
 * its call. getAll keeps a single query alive for an observing Flow that reruns it on table
 * changes. getByCode binds a fresh query per call, runs it once with a cancellation signal and
 * releases it straight after.
 */
package com.garritix.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.database.model.entitlements.UserEntitlementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for UserEntitlementEntity rows, keyed by code. Inserts replace a row with the same
 * code; getAll is a Flow that re-queries whenever the UserEntitlement table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEntitlementsDao_Impl implements UserEntitlementsDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE text and binds each entity's fields; insert and insertAll both
  // use it.
  private final EntityInsertionAdapter<UserEntitlementEntity> __insertionAdapterOfUserEntitlementEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public UserEntitlementsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntitlementEntity = new EntityInsertionAdapter<UserEntitlementEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replace means a clashing row is removed first: inserting code "x" with quota 5 over code
        // "x" with quota 2 leaves one row with quota 5.
        return "INSERT OR REPLACE INTO `UserEntitlement` (`code`,`quota`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntitlementEntity entity) {
        // Positions follow the VALUES list: 1 is code, 2 is quota, which is bound as a long.
        statement.bindString(1, entity.getCode());
        statement.bindLong(2, entity.getQuota());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserEntitlement";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserEntitlementEntity item,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor; the explicit begin and end
    // below make the insert its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntitlementEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<UserEntitlementEntity> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction for the whole list, so a failure leaves the table as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntitlementEntity.insert(item);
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
      @NonNull
      public Unit call() throws Exception {
        // The statement goes back in the outer finally, so it is released even when the delete or
        // the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; an empty table is left as it is and the call still succeeds.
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
  public Flow<List<UserEntitlementEntity>> getAll() {
    final String _sql = "SELECT * FROM UserEntitlement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside a transaction; the table list means each write Room sees on UserEntitlement
    // reruns call and emits a new list, which is empty if the table is.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntitlement"}, new Callable<List<UserEntitlementEntity>>() {
      @Override
      @NonNull
      public List<UserEntitlementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run and throw if a column is missing.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
          // Sized from the row count so filling it does not regrow the list.
          final List<UserEntitlementEntity> _result = new ArrayList<UserEntitlementEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final int _tmpQuota;
            _tmpQuota = _cursor.getInt(_cursorIndexOfQuota);
            _result.add(new UserEntitlementEntity(_tmpCode,_tmpQuota));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The one query is reused across every rerun of the Flow and handed back only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getByCode(final String code,
      final Continuation<? super UserEntitlementEntity> $completion) {
    final String _sql = "SELECT * FROM UserEntitlement WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntitlementEntity>() {
      @Override
      @Nullable
      public UserEntitlementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
          final UserEntitlementEntity _result;
          // Only the first row is read; with no match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final int _tmpQuota;
            _tmpQuota = _cursor.getInt(_cursorIndexOfQuota);
            _result = new UserEntitlementEntity(_tmpCode,_tmpQuota);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, since nothing reuses this query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these columns.
    return Collections.emptyList();
  }
}
