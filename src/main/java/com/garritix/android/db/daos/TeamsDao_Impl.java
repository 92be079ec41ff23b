/*
 * Provides data access for the team table on a Room database. Each suspend method wraps its SQL in
 * a Callable, which CoroutinesRoom.execute runs away from the caller and then resumes through the
 * continuation. The writes (delete by id, delete all, upsert) open an explicit transaction around
 * their statement. The two reads turn cursor rows into Team objects. The two delete statements and
 * the upsert adapter are built once in the constructor and reused by every call, and all of them
 * work on the single RoomDatabase passed in.
 */
package com.garritix.android.db.daos;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.model.user.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeamsDao_Impl implements TeamsDao {
  // Every statement and query here runs against this database, and the begin and end transaction
  // calls go through it too.
  private final RoomDatabase db;

  // This statement is compiled once and shared across calls, so each acquire must be matched by a
  // release before another caller can rebind it.
  private final SharedSQLiteStatement preparedStmtOfRemoveById;

  private final SharedSQLiteStatement preparedStmtOfRemoveAll;

  // Writes a Team by trying the insert first; when a row with that teamId already exists, it runs
  // the update adapter instead, so a repeated id updates the row rather than failing.
  private final EntityUpsertionAdapter<Team> upsertionAdapterOfTeam;

  public TeamsDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM team WHERE teamId = ?";
        return _query;
      }
    };
    this.preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM team";
        return _query;
      }
    };
    this.upsertionAdapterOfTeam = new EntityUpsertionAdapter<Team>(new EntityInsertionAdapter<Team>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `Team` (`teamId`,`role`,`teamName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Team entity) {
        statement.bindLong(1, entity.getTeamId());
        statement.bindString(2, entity.getRole());
        statement.bindString(3, entity.getTeamName());
      }
    }, new EntityDeletionOrUpdateAdapter<Team>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // teamId is bound twice, once as the new value in slot 1 and once as the WHERE key in slot
        // 4, so an update only changes role and teamName of the matching row.
        return "UPDATE `Team` SET `teamId` = ?,`role` = ?,`teamName` = ? WHERE `teamId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Team entity) {
        statement.bindLong(1, entity.getTeamId());
        statement.bindString(2, entity.getRole());
        statement.bindString(3, entity.getTeamName());
        statement.bindLong(4, entity.getTeamId());
      }
    });
  }

  @Override
  public Object removeById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction starts, and the outer finally returns the shared
        // statement even if the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          // setTransactionSuccessful is only reached when the delete returns normally, so on an
          // exception endTransaction rolls the change back.
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfRemoveById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfRemoveAll.acquire();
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
          preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Team item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction keeps a possible insert attempt and its follow-up update inside
        // one commit.
        db.beginTransaction();
        try {
          upsertionAdapterOfTeam.upsert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final long id, final Continuation<? super Team> $completion) {
    final String _sql = "SELECT * FROM team WHERE teamId = ?";
    // Takes a pooled query with one bind slot; it goes back to the pool in the finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read without wrapping it in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Team>() {
      @Override
      @Nullable
      public Team call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          final Team _result;
          // Only the first row is read; when no team has this id the method returns null instead
          // of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpTeamId;
            _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpTeamName;
            _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            _result = new Team(_tmpTeamId,_tmpRole,_tmpTeamName);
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
  public Object getAll(final Continuation<? super List<Team>> $completion) {
    final String _sql = "SELECT * FROM team";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Team>>() {
      @Override
      @NonNull
      public List<Team> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
          // The list is presized to the row count, so an empty table gives an empty list rather
          // than null.
          final List<Team> _result = new ArrayList<Team>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Team _item;
            final long _tmpTeamId;
            _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpTeamName;
            _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
            _item = new Team(_tmpTeamId,_tmpRole,_tmpTeamName);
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
    // Team columns are one long and two strings, so the database does not need to supply any type
    // converters.
    return Collections.emptyList();
  }
}
