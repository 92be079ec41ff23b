/*
 * Reads and writes subscription rows in the UserSubscription table through suspend functions that
 * CoroutinesRoom runs off the caller's thread. The constructor compiles three statements once. The
 * INSERT OR REPLACE is used by insert, and the two shared DELETEs back removeById and removeAll,
 * which acquire a statement, bind it, run it and release it on each call. All three writes run
 * inside an explicit transaction. getByUserId builds a one-off pooled query and maps the first
 * matching row back into a UserSubscriptionEntity, parsing timestamp text with the same converter
 * that insert used to write it.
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

import com.garritix.android.db.converters.ZonedDateTimeConverter;
import com.garritix.database.model.subscription.UserSubscriptionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

/**
 * Room DAO for UserSubscriptionEntity rows; the table is keyed by userId. The four timestamps are
 * stored as ISO offset text through ZonedDateTimeConverter. refreshSubscription is the interface's
 * own default method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSubscriptionsDao_Impl implements UserSubscriptionsDao {
  // Database that every statement and transaction in this class runs against; the insertion
  // adapter and both shared statements are built on this same instance.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and the bind step below, so insert reuses them for every entity
  // instead of recompiling the SQL.
  private final EntityInsertionAdapter<UserSubscriptionEntity> __insertionAdapterOfUserSubscriptionEntity;

  // Shared DELETE by userId; removeById acquires it and releases it in a finally block so the next
  // call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  // This shared DELETE has no WHERE clause, so running it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public UserSubscriptionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSubscriptionEntity = new EntityInsertionAdapter<UserSubscriptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 13 placeholders line up with bind indexes 1 to 13 below, so adding a column means
        // changing both this list and the matching bind call. With OR REPLACE, SQLite deletes any
        // row that conflicts on a key or unique column before writing, so inserting again for the
        // same key overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `UserSubscription` (`userId`,`id`,`createdAt`,`updatedAt`,`status`,`startedAt`,`expiredAt`,`remainingTrialDays`,`planInfoId`,`planInfoName`,`planInfoDescription`,`planInfoCode`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserSubscriptionEntity entity) {
        // userId and id are primitive ints on the entity, so they are bound directly with no null
        // branch.
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getId());
        // Each timestamp is turned into text first; a null from the converter is bound as SQL
        // NULL, otherwise the string is bound. The same pattern repeats for updatedAt, startedAt
        // and expiredAt at indexes 4, 6 and 7.
        final String _tmp = ZonedDateTimeConverter.INSTANCE.serialize(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Nullable text fields get an explicit bindNull, so a missing status is stored as SQL NULL
        // rather than passed to bindString.
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        final String _tmp_2 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getStartedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getExpiredAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // remainingTrialDays and planInfoId are boxed Integers; a non-null value is unboxed and
        // widened to long for bindLong, e.g. 14 trial days binds 14L.
        if (entity.getRemainingTrialDays() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getRemainingTrialDays());
        }
        if (entity.getPlanInfoId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPlanInfoId());
        }
        if (entity.getPlanInfoName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlanInfoName());
        }
        if (entity.getPlanInfoDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlanInfoDescription());
        }
        if (entity.getPlanInfoCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPlanInfoCode());
        }
        if (entity.getSource() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSource());
        }
      }
    };
    // Parameter 1 is the userId to delete; removeById binds it fresh after every acquire.
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserSubscription WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserSubscription";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserSubscriptionEntity item,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write in a transaction, so CoroutinesRoom runs the Callable on
    // the database's transaction executor and suspends until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back, leaving the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSubscriptionEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally releases the statement after the transaction has ended, whether or not
        // the delete succeeded, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
        int _argIndex = 1;
        // The int id is widened to long and matched against userId. An id with no row deletes
        // nothing and still completes normally, because the count from executeUpdateDelete is
        // discarded.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfRemoveById.release(_stmt);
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
        // Same acquire, transaction and release order as removeById, with nothing to bind.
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
  public Object getByUserId(final int id,
      final Continuation<? super UserSubscriptionEntity> $completion) {
    // The query is built before the coroutine starts. The 1 passed to acquire is the argument
    // count, used to take a pooled RoomSQLiteQuery of matching size.
    final String _sql = "SELECT * FROM UserSubscription WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction; the cancellation signal is handed to
    // CoroutinesRoom together with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserSubscriptionEntity>() {
      @Override
      @Nullable
      public UserSubscriptionEntity call() throws Exception {
        // Every column index is looked up by name before any row is read, so the mapping works
        // whatever column order SELECT * returns. A missing column throws instead of reading the
        // wrong one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
          final int _cursorIndexOfRemainingTrialDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingTrialDays");
          final int _cursorIndexOfPlanInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfoId");
          final int _cursorIndexOfPlanInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfoName");
          final int _cursorIndexOfPlanInfoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfoDescription");
          final int _cursorIndexOfPlanInfoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfoCode");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final UserSubscriptionEntity _result;
          // Only the first row is mapped: any further rows with this userId are ignored, and no
          // rows gives a null result.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final ZonedDateTime _tmpCreatedAt;
            final String _tmp;
            // A NULL column passes null to the converter, which decides what that becomes;
            // otherwise the stored text is parsed back into a ZonedDateTime.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_tmp);
            final ZonedDateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_tmp_1);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final ZonedDateTime _tmpStartedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartedAt);
            }
            _tmpStartedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_tmp_2);
            final ZonedDateTime _tmpExpiredAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExpiredAt);
            }
            _tmpExpiredAt = ZonedDateTimeConverter.INSTANCE.deserialize(_tmp_3);
            final Integer _tmpRemainingTrialDays;
            // isNull is checked before getInt because getInt returns a primitive and cannot yield
            // null for the boxed Integer field.
            if (_cursor.isNull(_cursorIndexOfRemainingTrialDays)) {
              _tmpRemainingTrialDays = null;
            } else {
              _tmpRemainingTrialDays = _cursor.getInt(_cursorIndexOfRemainingTrialDays);
            }
            final Integer _tmpPlanInfoId;
            if (_cursor.isNull(_cursorIndexOfPlanInfoId)) {
              _tmpPlanInfoId = null;
            } else {
              _tmpPlanInfoId = _cursor.getInt(_cursorIndexOfPlanInfoId);
            }
            final String _tmpPlanInfoName;
            if (_cursor.isNull(_cursorIndexOfPlanInfoName)) {
              _tmpPlanInfoName = null;
            } else {
              _tmpPlanInfoName = _cursor.getString(_cursorIndexOfPlanInfoName);
            }
            final String _tmpPlanInfoDescription;
            if (_cursor.isNull(_cursorIndexOfPlanInfoDescription)) {
              _tmpPlanInfoDescription = null;
            } else {
              _tmpPlanInfoDescription = _cursor.getString(_cursorIndexOfPlanInfoDescription);
            }
            final String _tmpPlanInfoCode;
            if (_cursor.isNull(_cursorIndexOfPlanInfoCode)) {
              _tmpPlanInfoCode = null;
            } else {
              _tmpPlanInfoCode = _cursor.getString(_cursorIndexOfPlanInfoCode);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            // The arguments follow the entity constructor's parameter order, which matches the
            // column order of the INSERT.
            _result = new UserSubscriptionEntity(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpStatus,_tmpStartedAt,_tmpExpiredAt,_tmpRemainingTrialDays,_tmpPlanInfoId,_tmpPlanInfoName,_tmpPlanInfoDescription,_tmpPlanInfoCode,_tmpSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are freed even
          // when mapping throws; the query is not touched again after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // ZonedDateTimeConverter is reached through its INSTANCE object, so the database supplies no
    // converter instances for this DAO.
    return Collections.emptyList();
  }
}
