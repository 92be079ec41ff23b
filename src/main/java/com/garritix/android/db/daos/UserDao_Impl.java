/*
 * Implements UserDao on a Room database for the User table and for reads from UserAndSubscription.
 * There are four write paths: insert with INSERT OR REPLACE, upsert that tries a plain INSERT and
 * falls back to an UPDATE keyed by id, delete by id, and delete of every row. Each runs through
 * CoroutinesRoom.execute inside an explicit transaction. Reads come as a suspend lookup by id and
 * two Flows that re-query when the tables they name change. Every User binder and reader handles
 * the same twenty columns in the same order, so a schema change must reach each of them.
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

import com.garritix.android.db.converters.ZonedDateTimeConverter;
import com.garritix.android.db.views.UserAndSubscription;
import com.garritix.database.model.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every adapter, shared statement and query here is bound to; set once by the
  // constructor.
  private final RoomDatabase __db;

  // Binder for the INSERT OR REPLACE used by insert; a row that conflicts on a constrained column
  // is deleted and replaced, not updated in place.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_REPLACE;

  // Shared compiled DELETE with no WHERE; each use acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Pairs a plain INSERT adapter with an UPDATE adapter, so upsert updates an existing row in
  // place instead of deleting and re-inserting it as REPLACE does.
  private final EntityUpsertionAdapter<UserEntity> __upsertionAdapterOfUserEntity;

  // Deletes a single row chosen only by the entity's id; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance; the adapter keeps its compiled statement and reuses it across
    // calls.
    this.__insertionAdapterOfUserEntity_REPLACE = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twenty placeholders match the twenty listed columns; bind fills them by position, 1 for
        // id through 20 for oauthProvider.
        return "INSERT OR REPLACE INTO `User` (`id`,`address`,`company`,`email`,`firstName`,`lastName`,`liteMapId`,`phone`,`website`,`defaultState`,`admin`,`authenticationToken`,`createdAt`,`updatedAt`,`onTrial`,`url`,`signUpTracking`,`skippedPayment`,`role`,`oauthProvider`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        // id is a primitive and is always bound as a number; every other column is nullable and is
        // checked before binding.
        statement.bindLong(1, entity.getId());
        final String _tmp_1 = entity.getAddress();
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = entity.getCompany();
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = entity.getEmail();
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        final String _tmp_4 = entity.getFirstName();
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = entity.getLastName();
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        // liteMapId is a nullable Integer: null becomes SQL NULL, and any other value is widened
        // to long for bindLong.
        final Integer _tmp_6 = entity.getLiteMapId();
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_6);
        }
        final String _tmp_7 = entity.getPhone();
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        final String _tmp_8 = entity.getWebsite();
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_8);
        }
        final String _tmp_9 = entity.getDefaultState();
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_9);
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL, so all
        // three states survive the round trip through the readers below.
        final Boolean _tmp_10 = entity.getAdmin();
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_10 ? 1 : 0);
        }
        final String _tmp_11 = entity.getAuthenticationToken();
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_11);
        }
        // Timestamps are written in the converter's string form; if the converter yields null, the
        // column is set to NULL.
        final String _tmp_12 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getCreatedAt());
        if (_tmp_12 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_12);
        }
        // updatedAt goes through the same converter as createdAt, so both timestamp columns share
        // one text format.
        final String _tmp_13 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getUpdatedAt());
        if (_tmp_13 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_13);
        }
        final Boolean _tmp_14 = entity.getOnTrial();
        if (_tmp_14 == null) {
          statement.bindNull(15);
        } else {
          // onTrial uses the same 1, 0 or NULL encoding as admin.
          statement.bindLong(15, _tmp_14 ? 1 : 0);
        }
        final String _tmp_15 = entity.getUrl();
        if (_tmp_15 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_15);
        }
        final String _tmp_16 = entity.getSignUpTracking();
        if (_tmp_16 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_16);
        }
        final Boolean _tmp_17 = entity.getSkippedPayment();
        if (_tmp_17 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_17 ? 1 : 0);
        }
        final String _tmp_18 = entity.getRole();
        if (_tmp_18 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_18);
        }
        final String _tmp_19 = entity.getOauthProvider();
        if (_tmp_19 == null) {
          statement.bindNull(20);
        } else {
          // oauthProvider is the last of the twenty values; all of them must be bound before the
          // statement runs.
          statement.bindString(20, _tmp_19);
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole User table in one statement.
        final String _query = "DELETE FROM `User`";
        return _query;
      }
    };
    // EntityUpsertionAdapter runs the insert adapter first and, if that insert fails on a
    // unique-constraint conflict, runs the update adapter for the same entity.
    this.__upsertionAdapterOfUserEntity = new EntityUpsertionAdapter<UserEntity>(
      new EntityInsertionAdapter<UserEntity>(__db) {
        @Override
        protected String createQuery() {
          // Plain INSERT with no conflict clause, so a duplicate key raises a constraint error;
          // that error is what makes the upsertion adapter switch to the UPDATE below.
          return "INSERT INTO `User` (`id`,`address`,`company`,`email`,`firstName`,`lastName`,`liteMapId`,`phone`,`website`,`defaultState`,`admin`,`authenticationToken`,`createdAt`,`updatedAt`,`onTrial`,`url`,`signUpTracking`,`skippedPayment`,`role`,`oauthProvider`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
      
        @Override
        protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
          // Same column order and null handling as the REPLACE binder; the insert, replace and
          // update binders must be kept in step with one another.
          statement.bindLong(1, entity.getId());
          final String _tmp_20 = entity.getAddress();
          if (_tmp_20 == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmp_20);
          }
          final String _tmp_21 = entity.getCompany();
          if (_tmp_21 == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp_21);
          }
          final String _tmp_22 = entity.getEmail();
          if (_tmp_22 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_22);
          }
          final String _tmp_23 = entity.getFirstName();
          if (_tmp_23 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_23);
          }
          final String _tmp_24 = entity.getLastName();
          if (_tmp_24 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_24);
          }
          // liteMapId is handled as in the other binders, so an upsert and a replace store it the
          // same way.
          final Integer _tmp_25 = entity.getLiteMapId();
          if (_tmp_25 == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp_25);
          }
          final String _tmp_26 = entity.getPhone();
          if (_tmp_26 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_26);
          }
          final String _tmp_27 = entity.getWebsite();
          if (_tmp_27 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_27);
          }
          final String _tmp_28 = entity.getDefaultState();
          if (_tmp_28 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_28);
          }
          final Boolean _tmp_29 = entity.getAdmin();
          if (_tmp_29 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_29 ? 1 : 0);
          }
          final String _tmp_30 = entity.getAuthenticationToken();
          if (_tmp_30 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_30);
          }
          // The same converter as in the other binders, so rows written by insert and by upsert
          // read back identically.
          final String _tmp_31 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getCreatedAt());
          if (_tmp_31 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_31);
          }
          final String _tmp_32 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getUpdatedAt());
          if (_tmp_32 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_32);
          }
          final Boolean _tmp_33 = entity.getOnTrial();
          if (_tmp_33 == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_33 ? 1 : 0);
          }
          final String _tmp_34 = entity.getUrl();
          if (_tmp_34 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_34);
          }
          final String _tmp_35 = entity.getSignUpTracking();
          if (_tmp_35 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_35);
          }
          final Boolean _tmp_36 = entity.getSkippedPayment();
          if (_tmp_36 == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmp_36 ? 1 : 0);
          }
          final String _tmp_37 = entity.getRole();
          if (_tmp_37 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_37);
          }
          final String _tmp_38 = entity.getOauthProvider();
          if (_tmp_38 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_38);
          }
        }
      }, new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
        @Override
        protected String createQuery() {
          // OR ABORT makes a constraint violation during the update abort the statement and raise
          // an error. The 21st placeholder, in the WHERE clause, picks the row, and the first sets
          // id to that same value.
          return "UPDATE OR ABORT `User` SET `id` = ?,`address` = ?,`company` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`liteMapId` = ?,`phone` = ?,`website` = ?,`defaultState` = ?,`admin` = ?,`authenticationToken` = ?,`createdAt` = ?,`updatedAt` = ?,`onTrial` = ?,`url` = ?,`signUpTracking` = ?,`skippedPayment` = ?,`role` = ?,`oauthProvider` = ? WHERE `id` = ?";
        }
      
        @Override
        protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
          // Indexes 1 to 20 mirror the insert binders, so the SET list lines up with the INSERT
          // column list.
          statement.bindLong(1, entity.getId());
          final String _tmp_39 = entity.getAddress();
          if (_tmp_39 == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _tmp_39);
          }
          final String _tmp_40 = entity.getCompany();
          if (_tmp_40 == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp_40);
          }
          final String _tmp_41 = entity.getEmail();
          if (_tmp_41 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmp_41);
          }
          final String _tmp_42 = entity.getFirstName();
          if (_tmp_42 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_42);
          }
          final String _tmp_43 = entity.getLastName();
          if (_tmp_43 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_43);
          }
          final Integer _tmp_44 = entity.getLiteMapId();
          if (_tmp_44 == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp_44);
          }
          final String _tmp_45 = entity.getPhone();
          if (_tmp_45 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmp_45);
          }
          final String _tmp_46 = entity.getWebsite();
          if (_tmp_46 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_46);
          }
          final String _tmp_47 = entity.getDefaultState();
          if (_tmp_47 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_47);
          }
          final Boolean _tmp_48 = entity.getAdmin();
          if (_tmp_48 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_48 ? 1 : 0);
          }
          final String _tmp_49 = entity.getAuthenticationToken();
          if (_tmp_49 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_49);
          }
          final String _tmp_50 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getCreatedAt());
          if (_tmp_50 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_50);
          }
          final String _tmp_51 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getUpdatedAt());
          if (_tmp_51 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_51);
          }
          final Boolean _tmp_52 = entity.getOnTrial();
          if (_tmp_52 == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_52 ? 1 : 0);
          }
          final String _tmp_53 = entity.getUrl();
          if (_tmp_53 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_53);
          }
          final String _tmp_54 = entity.getSignUpTracking();
          if (_tmp_54 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_54);
          }
          final Boolean _tmp_55 = entity.getSkippedPayment();
          if (_tmp_55 == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmp_55 ? 1 : 0);
          }
          final String _tmp_56 = entity.getRole();
          if (_tmp_56 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_56);
          }
          final String _tmp_57 = entity.getOauthProvider();
          if (_tmp_57 == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmp_57);
          }
          // id is bound a second time for the WHERE clause; for example, an entity with id 42
          // binds 42 at both index 1 and index 21, so the matched row keeps id 42.
          statement.bindLong(21, entity.getId());
        }
      });
    // Deletion adapter built once and reused by remove.
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only id decides which row goes; an entity whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `User` WHERE `id` = ?";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, UserEntity entity) {
        // This statement has only one parameter, so no other entity field is read.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final UserEntity userEntity, final Continuation<? super Unit> $completion) {
    // true selects Room's transaction executor; the body still opens its own transaction, so the
    // single write commits or rolls back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If an existing row conflicts, SQLite deletes it and writes this entity in its place,
          // so every column takes the entity's value, including nulls.
          __insertionAdapterOfUserEntity_REPLACE.insert(userEntity);
          // Reached only if the insert did not throw; without it, endTransaction would roll the
          // insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final int id, final Continuation<? super UserEntity> $completion) {
    // Lookup by id; only the first row of the result is mapped.
    final String _sql = "SELECT * FROM `User` WHERE id = ?";
    // Pooled query sized for one bind argument; it must be released after use, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound here, before execution is scheduled, so it is fixed by the time the query
    // runs on the background executor.
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine triggers this signal, which can interrupt the SQLite query
    // while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The finally frees both the cursor and the pooled statement, whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, not once per row; a missing
          // column throws instead of reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLiteMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "liteMapId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfDefaultState = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultState");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfAuthenticationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationToken");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOnTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "onTrial");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSignUpTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpTracking");
          final int _cursorIndexOfSkippedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedPayment");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfOauthProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "oauthProvider");
          final UserEntity _result;
          // moveToFirst is false for an empty result, so an unknown id produces a null UserEntity
          // rather than an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with no null check, because it maps to a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Integer _tmpLiteMapId;
            if (_cursor.isNull(_cursorIndexOfLiteMapId)) {
              _tmpLiteMapId = null;
            } else {
              // The NULL check must come before getInt, which would otherwise hand back a number
              // where the entity expects null.
              _tmpLiteMapId = _cursor.getInt(_cursorIndexOfLiteMapId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpDefaultState;
            if (_cursor.isNull(_cursorIndexOfDefaultState)) {
              _tmpDefaultState = null;
            } else {
              _tmpDefaultState = _cursor.getString(_cursorIndexOfDefaultState);
            }
            final Boolean _tmpAdmin;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmpAdmin = null;
            } else {
              // Any non-zero integer reads as true; for example, a stored 1 gives true and 0 gives
              // false, while NULL was already turned into null above.
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin) != 0;
            }
            final String _tmpAuthenticationToken;
            if (_cursor.isNull(_cursorIndexOfAuthenticationToken)) {
              _tmpAuthenticationToken = null;
            } else {
              _tmpAuthenticationToken = _cursor.getString(_cursorIndexOfAuthenticationToken);
            }
            final ZonedDateTime _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              // A NULL timestamp is still passed through the converter as null, so the entity gets
              // whatever the converter returns for null.
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            final ZonedDateTime _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final Boolean _tmpOnTrial;
            if (_cursor.isNull(_cursorIndexOfOnTrial)) {
              _tmpOnTrial = null;
            } else {
              _tmpOnTrial = _cursor.getInt(_cursorIndexOfOnTrial) != 0;
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSignUpTracking;
            if (_cursor.isNull(_cursorIndexOfSignUpTracking)) {
              _tmpSignUpTracking = null;
            } else {
              _tmpSignUpTracking = _cursor.getString(_cursorIndexOfSignUpTracking);
            }
            final Boolean _tmpSkippedPayment;
            if (_cursor.isNull(_cursorIndexOfSkippedPayment)) {
              _tmpSkippedPayment = null;
            } else {
              _tmpSkippedPayment = _cursor.getInt(_cursorIndexOfSkippedPayment) != 0;
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpOauthProvider;
            if (_cursor.isNull(_cursorIndexOfOauthProvider)) {
              _tmpOauthProvider = null;
            } else {
              _tmpOauthProvider = _cursor.getString(_cursorIndexOfOauthProvider);
            }
            // Arguments are positional; adding or reordering a UserEntity constructor parameter
            // requires matching this call and the one in currentUserFlow.
            _result = new UserEntity(_tmpId,_tmpAddress,_tmpCompany,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpLiteMapId,_tmpPhone,_tmpWebsite,_tmpDefaultState,_tmpAdmin,_tmpAuthenticationToken,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnTrial,_tmpUrl,_tmpSignUpTracking,_tmpSkippedPayment,_tmpRole,_tmpOauthProvider);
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
  public Flow<UserAndSubscription> getLoggedInUserDbView(final int userId) {
    // Reads the UserAndSubscription source filtered by userId; its columns differ from User's and
    // include avatar, planInfoCode, planInfoName and status.
    final String _sql = "SELECT * FROM UserAndSubscription WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound once, when the Flow is built; every re-query reuses this binding, so a
    // different user needs a new Flow.
    _statement.bindLong(_argIndex, userId);
    // Because both User and UserSubscription are listed, a write to either table re-runs the query
    // and emits a new value, even when the change does not touch this user.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"User","UserSubscription"}, new Callable<UserAndSubscription>() {
      @Override
      public UserAndSubscription call() throws Exception {
        // The same pooled statement is executed on each re-run, so its userId binding never
        // changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfDefaultState = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultState");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfAuthenticationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationToken");
          final int _cursorIndexOfOauthProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "oauthProvider");
          // avatar, planInfoCode, planInfoName and status are read only here; UserEntity has no
          // such fields.
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfPlanInfoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfoCode");
          final int _cursorIndexOfPlanInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "planInfoName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final UserAndSubscription _result;
          // When no row matches, null is emitted into the Flow and the Flow keeps going, so
          // collectors must handle a missing user.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpDefaultState;
            if (_cursor.isNull(_cursorIndexOfDefaultState)) {
              _tmpDefaultState = null;
            } else {
              _tmpDefaultState = _cursor.getString(_cursorIndexOfDefaultState);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpAuthenticationToken;
            if (_cursor.isNull(_cursorIndexOfAuthenticationToken)) {
              _tmpAuthenticationToken = null;
            } else {
              _tmpAuthenticationToken = _cursor.getString(_cursorIndexOfAuthenticationToken);
            }
            final String _tmpOauthProvider;
            if (_cursor.isNull(_cursorIndexOfOauthProvider)) {
              _tmpOauthProvider = null;
            } else {
              _tmpOauthProvider = _cursor.getString(_cursorIndexOfOauthProvider);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpPlanInfoCode;
            if (_cursor.isNull(_cursorIndexOfPlanInfoCode)) {
              _tmpPlanInfoCode = null;
            } else {
              _tmpPlanInfoCode = _cursor.getString(_cursorIndexOfPlanInfoCode);
            }
            final String _tmpPlanInfoName;
            if (_cursor.isNull(_cursorIndexOfPlanInfoName)) {
              _tmpPlanInfoName = null;
            } else {
              _tmpPlanInfoName = _cursor.getString(_cursorIndexOfPlanInfoName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final ZonedDateTime _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            // Positional arguments follow the UserAndSubscription constructor order, which starts
            // with userId and the name and contact data and ends with the subscription fields and
            // createdAt.
            _result = new UserAndSubscription(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpAddress,_tmpWebsite,_tmpDefaultState,_tmpRole,_tmpAuthenticationToken,_tmpOauthProvider,_tmpAvatar,_tmpPlanInfoCode,_tmpPlanInfoName,_tmpStatus,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement must outlive each query because
          // the Flow re-runs this callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is finalized, after
        // it will no longer be re-run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<UserEntity> currentUserFlow(final int userId) {
    // The same single-user lookup as getById, but observed: the Flow emits when collected and
    // again after each change to the User table.
    final String _sql = "SELECT * FROM User WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Only the User table is observed, so subscription changes do not cause a new emission here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"User"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are repeated on every emission, because each re-query gets a new
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLiteMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "liteMapId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfDefaultState = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultState");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfAuthenticationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticationToken");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOnTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "onTrial");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSignUpTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpTracking");
          final int _cursorIndexOfSkippedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "skippedPayment");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfOauthProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "oauthProvider");
          final UserEntity _result;
          // Emits null when the user row is absent, for example right after removeAll or remove
          // has deleted it.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Integer _tmpLiteMapId;
            if (_cursor.isNull(_cursorIndexOfLiteMapId)) {
              _tmpLiteMapId = null;
            } else {
              _tmpLiteMapId = _cursor.getInt(_cursorIndexOfLiteMapId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpDefaultState;
            if (_cursor.isNull(_cursorIndexOfDefaultState)) {
              _tmpDefaultState = null;
            } else {
              _tmpDefaultState = _cursor.getString(_cursorIndexOfDefaultState);
            }
            final Boolean _tmpAdmin;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmpAdmin = null;
            } else {
              // The same integer-to-Boolean rule as getById applies: non-zero is true, and NULL
              // stays null.
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin) != 0;
            }
            final String _tmpAuthenticationToken;
            if (_cursor.isNull(_cursorIndexOfAuthenticationToken)) {
              _tmpAuthenticationToken = null;
            } else {
              _tmpAuthenticationToken = _cursor.getString(_cursorIndexOfAuthenticationToken);
            }
            final ZonedDateTime _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpCreatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            final ZonedDateTime _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final Boolean _tmpOnTrial;
            if (_cursor.isNull(_cursorIndexOfOnTrial)) {
              _tmpOnTrial = null;
            } else {
              _tmpOnTrial = _cursor.getInt(_cursorIndexOfOnTrial) != 0;
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSignUpTracking;
            if (_cursor.isNull(_cursorIndexOfSignUpTracking)) {
              _tmpSignUpTracking = null;
            } else {
              _tmpSignUpTracking = _cursor.getString(_cursorIndexOfSignUpTracking);
            }
            final Boolean _tmpSkippedPayment;
            if (_cursor.isNull(_cursorIndexOfSkippedPayment)) {
              _tmpSkippedPayment = null;
            } else {
              _tmpSkippedPayment = _cursor.getInt(_cursorIndexOfSkippedPayment) != 0;
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpOauthProvider;
            if (_cursor.isNull(_cursorIndexOfOauthProvider)) {
              _tmpOauthProvider = null;
            } else {
              _tmpOauthProvider = _cursor.getString(_cursorIndexOfOauthProvider);
            }
            // A new UserEntity is built on each re-query, from the current row values.
            _result = new UserEntity(_tmpId,_tmpAddress,_tmpCompany,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpLiteMapId,_tmpPhone,_tmpWebsite,_tmpDefaultState,_tmpAdmin,_tmpAuthenticationToken,_tmpCreatedAt,_tmpUpdatedAt,_tmpOnTrial,_tmpUrl,_tmpSignUpTracking,_tmpSkippedPayment,_tmpRole,_tmpOauthProvider);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released in finalize for the same reason as in getLoggedInUserDbView: every re-query
        // reuses the statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    // true selects Room's transaction executor for this bulk delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared DELETE statement; the outer finally returns it even when the
        // transaction throws, so the shared statement is always handed back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        int _argIndex = 1;
        try {
          // The transaction opens after the statement is acquired and ends before it is released,
          // so it sits inside the acquire and release pair.
          __db.beginTransaction();
          try {
            // Deletes every User row; the count of deleted rows is discarded.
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
  public Object upsert(final UserEntity userEntity, final Continuation<? super Unit> $completion) {
    // Runs inside a transaction, so the insert attempt and any fallback update commit or roll back
    // together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // For example, with no row for id 5 the INSERT adds one; if that INSERT instead fails on
          // a unique-constraint conflict, the UPDATE ... WHERE id = 5 overwrites the existing
          // row's columns with the entity's values.
          __upsertionAdapterOfUserEntity.upsert(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final UserEntity userEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is ignored; removing a user who is
          // not stored is not an error.
          __deletionAdapterOfUserEntity.handle(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No converters need to be supplied to this DAO at runtime; ZonedDateTimeConverter is used
  // through its static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
