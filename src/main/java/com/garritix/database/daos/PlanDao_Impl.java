/*
 * Stores and reads one subscription plan row per user id in the SubscriptionPlan table through
 * Room, and exposes each operation as a Kotlin suspend function. The constructor builds two
 * reusable delete statements and an upsert adapter. The adapter's insert half and update half bind
 * the same 29 columns in the same order. insert runs that adapter inside a write transaction, so
 * when the INSERT hits a unique-constraint conflict, the row with the same userId is updated
 * instead. getByUserId reverses the binding and turns a cursor row back into a
 * SubscriptionPlanEntity with a nested PlanProperties. Booleans are stored as 1, 0 or NULL, the
 * four promotional lists as strings from StringArrayListConverter, and the eleven plan-property
 * columns as a group that is all NULL when PlanProperties is null.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.StringArrayListConverter;
import com.garritix.database.model.subscription.SubscriptionPlanEntity;
import com.garritix.model.subscription.PlanProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl implements PlanDao {
  // Database that every statement, adapter and query here runs against; each method opens and ends
  // its transactions on this object.
  private final RoomDatabase db;

  // Reusable DELETE for one user's rows. It is acquired and released around each removeById call,
  // so two calls in flight never share one set of bound arguments.
  private final SharedSQLiteStatement removeByIdStatement;

  // Reusable DELETE with no WHERE clause, so each removeAll empties the whole table.
  private final SharedSQLiteStatement removeAllStatement;

  // Pairs an insert adapter with an update adapter. upsert tries the INSERT first and runs the
  // UPDATE for the same entity only when the INSERT fails on a unique constraint.
  private final EntityUpsertionAdapter<SubscriptionPlanEntity> __upsertionAdapterOfSubscriptionPlanEntity;

  // Only builds the statement and adapter objects; no SQL is compiled or run until a method
  // acquires or uses them.
  public PlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // The SQL text is supplied on demand, and the statement is compiled when first acquired and
    // then reused.
    this.removeByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The table name is lowercase here and mixed case in the adapters; SQLite matches table
        // names regardless of case, so both reach the same table. The single placeholder is bound
        // to the id given to removeById.
        final String _query = "DELETE FROM subscriptionplan WHERE userId = ?";
        return _query;
      }
    };
    // Same reuse pattern as the per-user delete, but with nothing to bind.
    this.removeAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No placeholders, so removeAll executes this without binding anything.
        final String _query = "DELETE FROM subscriptionplan";
        return _query;
      }
    };
    // The insert adapter below and the update adapter after it must bind identical values to
    // positions 1 to 29; the update also needs position 30.
    this.__upsertionAdapterOfSubscriptionPlanEntity = new EntityUpsertionAdapter<SubscriptionPlanEntity>(new EntityInsertionAdapter<SubscriptionPlanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 29. Every bind index below must follow
        // this order, so adding or reordering a column means changing this string, both bind
        // methods, the UPDATE and the cursor read together.
        return "INSERT INTO `SubscriptionPlan` (`userId`,`planId`,`basePlanName`,`basePlanCode`,`active`,`description`,`availableInGooglePlay`,`enabledPromotionalItems`,`disabledPromotionalItems`,`highlightedPromotionalItems`,`boldPromotionalItems`,`planGroup`,`groupName`,`groupDescription`,`storeMonthlyCode`,`storeAnnualCode`,`planMonthlyId`,`planAnnualId`,`canCreateMapsEnabled`,`canUseHomeMap`,`canViewProfilePinList`,`canViewSharedLayers`,`drawingFeaturesEnabled`,`drivingDirectionsEnabled`,`mapSharingEnabled`,`maxCustomsMaps`,`offlineMapCreationEnabled`,`privatePropertyInfoEnabled`,`shareIndividualMarkupsEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity with a statement whose previous bindings are cleared, so every one
      // of the 29 positions must be bound on every path.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubscriptionPlanEntity entity) {
        // userId is a primitive and is always bound. Every other scalar column checks for null and
        // binds SQL NULL in that case.
        statement.bindLong(1, entity.getUserId());
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPlanId());
        }
        if (entity.getBasePlanName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBasePlanName());
        }
        if (entity.getBasePlanCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBasePlanCode());
        }
        // A nullable Boolean becomes 1, 0 or NULL. For example, active = false binds 0 and active
        // = null binds NULL, and getByUserId reads these back as false and null.
        final Integer _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // Same 1, 0 or NULL mapping, at position 7.
        final Integer _tmp_1 = entity.getAvailableInGooglePlay() == null ? null : (entity.getAvailableInGooglePlay() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // The four list columns have no null branch. Each list goes through
        // StringArrayListConverter.serialize and is bound with bindString, so the converter must
        // return a string for whatever list the entity holds.
        final String _tmp_2 = StringArrayListConverter.INSTANCE.serialize(entity.getEnabledPromotionalItems());
        statement.bindString(8, _tmp_2);
        final String _tmp_3 = StringArrayListConverter.INSTANCE.serialize(entity.getDisabledPromotionalItems());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = StringArrayListConverter.INSTANCE.serialize(entity.getHighlightedPromotionalItems());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = StringArrayListConverter.INSTANCE.serialize(entity.getBoldPromotionalItems());
        statement.bindString(11, _tmp_5);
        // Columns 12 to 18 are nullable strings, each bound as text or as NULL.
        if (entity.getPlanGroup() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPlanGroup());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGroupName());
        }
        if (entity.getGroupDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGroupDescription());
        }
        if (entity.getStoreMonthlyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStoreMonthlyCode());
        }
        if (entity.getStoreAnnualCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStoreAnnualCode());
        }
        if (entity.getPlanMonthlyId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPlanMonthlyId());
        }
        if (entity.getPlanAnnualId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPlanAnnualId());
        }
        // PlanProperties is flattened into columns 19 to 29 instead of being stored as a row of
        // its own. It is read once into a local so that all eleven getters come from the same
        // object.
        final PlanProperties _tmpPlanProperties = entity.getPlanProperties();
        if (_tmpPlanProperties != null) {
          final Integer _tmp_6;
          if (_tmpPlanProperties.getCanCreateMapsEnabled() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpPlanProperties.getCanCreateMapsEnabled() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpPlanProperties.getCanUseHomeMap() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpPlanProperties.getCanUseHomeMap() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpPlanProperties.getCanViewProfilePinList() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpPlanProperties.getCanViewProfilePinList() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpPlanProperties.getCanViewSharedLayers() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPlanProperties.getCanViewSharedLayers() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpPlanProperties.getDrawingFeaturesEnabled() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpPlanProperties.getDrawingFeaturesEnabled() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpPlanProperties.getDrivingDirectionsEnabled() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpPlanProperties.getDrivingDirectionsEnabled() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmp_11);
          }
          final Integer _tmp_12;
          if (_tmpPlanProperties.getMapSharingEnabled() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpPlanProperties.getMapSharingEnabled() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmp_12);
          }
          // maxCustomsMaps is the only numeric value in the group. When present it is bound as a
          // long, not mapped to 1 or 0.
          if (_tmpPlanProperties.getMaxCustomsMaps() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpPlanProperties.getMaxCustomsMaps());
          }
          final Integer _tmp_13;
          if (_tmpPlanProperties.getOfflineMapCreationEnabled() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpPlanProperties.getOfflineMapCreationEnabled() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_13);
          }
          final Integer _tmp_14;
          if (_tmpPlanProperties.getPrivatePropertyInfoEnabled() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpPlanProperties.getPrivatePropertyInfoEnabled() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp_14);
          }
          final Integer _tmp_15;
          if (_tmpPlanProperties.getShareIndividualMarkupsEnabled() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpPlanProperties.getShareIndividualMarkupsEnabled() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_15);
          }
        } else {
          // A null PlanProperties writes NULL into all eleven columns. getByUserId treats exactly
          // this all-NULL pattern as a missing PlanProperties.
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SubscriptionPlanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET order matches the INSERT column order, so bind reuses positions 1 to 29, and the
        // WHERE placeholder is position 30. userId appears in both SET and WHERE with the same
        // value, so the matched row keeps its userId.
        return "UPDATE `SubscriptionPlan` SET `userId` = ?,`planId` = ?,`basePlanName` = ?,`basePlanCode` = ?,`active` = ?,`description` = ?,`availableInGooglePlay` = ?,`enabledPromotionalItems` = ?,`disabledPromotionalItems` = ?,`highlightedPromotionalItems` = ?,`boldPromotionalItems` = ?,`planGroup` = ?,`groupName` = ?,`groupDescription` = ?,`storeMonthlyCode` = ?,`storeAnnualCode` = ?,`planMonthlyId` = ?,`planAnnualId` = ?,`canCreateMapsEnabled` = ?,`canUseHomeMap` = ?,`canViewProfilePinList` = ?,`canViewSharedLayers` = ?,`drawingFeaturesEnabled` = ?,`drivingDirectionsEnabled` = ?,`mapSharingEnabled` = ?,`maxCustomsMaps` = ?,`offlineMapCreationEnabled` = ?,`privatePropertyInfoEnabled` = ?,`shareIndividualMarkupsEnabled` = ? WHERE `userId` = ?";
      }

      // Must stay a copy of the insert bind plus the final WHERE argument; if the two drift apart,
      // an upsert that falls back to UPDATE stores different values than a first insert would.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubscriptionPlanEntity entity) {
        // Positions 1 to 29 are bound exactly as in the insert adapter, and any change there has
        // to be mirrored here.
        statement.bindLong(1, entity.getUserId());
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPlanId());
        }
        if (entity.getBasePlanName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBasePlanName());
        }
        if (entity.getBasePlanCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBasePlanCode());
        }
        final Integer _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        final Integer _tmp_1 = entity.getAvailableInGooglePlay() == null ? null : (entity.getAvailableInGooglePlay() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = StringArrayListConverter.INSTANCE.serialize(entity.getEnabledPromotionalItems());
        statement.bindString(8, _tmp_2);
        final String _tmp_3 = StringArrayListConverter.INSTANCE.serialize(entity.getDisabledPromotionalItems());
        statement.bindString(9, _tmp_3);
        final String _tmp_4 = StringArrayListConverter.INSTANCE.serialize(entity.getHighlightedPromotionalItems());
        statement.bindString(10, _tmp_4);
        final String _tmp_5 = StringArrayListConverter.INSTANCE.serialize(entity.getBoldPromotionalItems());
        statement.bindString(11, _tmp_5);
        if (entity.getPlanGroup() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPlanGroup());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGroupName());
        }
        if (entity.getGroupDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGroupDescription());
        }
        if (entity.getStoreMonthlyCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStoreMonthlyCode());
        }
        if (entity.getStoreAnnualCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStoreAnnualCode());
        }
        if (entity.getPlanMonthlyId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPlanMonthlyId());
        }
        if (entity.getPlanAnnualId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPlanAnnualId());
        }
        final PlanProperties _tmpPlanProperties = entity.getPlanProperties();
        if (_tmpPlanProperties != null) {
          final Integer _tmp_6;
          if (_tmpPlanProperties.getCanCreateMapsEnabled() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpPlanProperties.getCanCreateMapsEnabled() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmp_6);
          }
          final Integer _tmp_7;
          if (_tmpPlanProperties.getCanUseHomeMap() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpPlanProperties.getCanUseHomeMap() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmp_7);
          }
          final Integer _tmp_8;
          if (_tmpPlanProperties.getCanViewProfilePinList() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpPlanProperties.getCanViewProfilePinList() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_8);
          }
          final Integer _tmp_9;
          if (_tmpPlanProperties.getCanViewSharedLayers() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpPlanProperties.getCanViewSharedLayers() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmp_9);
          }
          final Integer _tmp_10;
          if (_tmpPlanProperties.getDrawingFeaturesEnabled() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpPlanProperties.getDrawingFeaturesEnabled() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmp_10);
          }
          final Integer _tmp_11;
          if (_tmpPlanProperties.getDrivingDirectionsEnabled() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpPlanProperties.getDrivingDirectionsEnabled() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmp_11);
          }
          final Integer _tmp_12;
          if (_tmpPlanProperties.getMapSharingEnabled() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpPlanProperties.getMapSharingEnabled() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmp_12);
          }
          if (_tmpPlanProperties.getMaxCustomsMaps() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpPlanProperties.getMaxCustomsMaps());
          }
          final Integer _tmp_13;
          if (_tmpPlanProperties.getOfflineMapCreationEnabled() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpPlanProperties.getOfflineMapCreationEnabled() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_13);
          }
          final Integer _tmp_14;
          if (_tmpPlanProperties.getPrivatePropertyInfoEnabled() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpPlanProperties.getPrivatePropertyInfoEnabled() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp_14);
          }
          final Integer _tmp_15;
          if (_tmpPlanProperties.getShareIndividualMarkupsEnabled() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpPlanProperties.getShareIndividualMarkupsEnabled() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_15);
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Position 30 is the WHERE userId = ? argument, so the update touches only rows whose
        // userId equals the entity's.
        statement.bindLong(30, entity.getUserId());
      }
    });
  }

  // Lists no converter classes for the database to supply; StringArrayListConverter is reached
  // directly through its INSTANCE field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every row whose userId equals id; the parameter is matched against userId, not planId.
  // Called from Java, a suspend function takes a Continuation and returns Object, which is either
  // Unit or a marker that the call suspended. With inTransaction set to true,
  // CoroutinesRoom.execute runs the Callable off the caller's thread on the database's transaction
  // path.
  @Override
  public Object removeById(final int id, @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire the shared statement before binding. The argument is bound fresh on each call,
        // so no value carries over from an earlier delete.
        final SupportSQLiteStatement _stmt = removeByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          // An explicit transaction makes the delete commit as one unit. setTransactionSuccessful
          // must run before endTransaction, or the delete is rolled back.
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Runs even when the delete throws. In that case the transaction was never marked
            // successful, so its changes are rolled back.
            db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement is returned for reuse
          // whether the transaction succeeded, failed or never began.
          removeByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table with the same acquire, transaction and release sequence as removeById, minus
  // the binding.
  @Override
  public Object removeAll(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = removeAllStatement.acquire();
        try {
          db.beginTransaction();
          try {
            // On an empty table this deletes nothing and still commits normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // The statement is released on every path, so a later removeAll can reuse it.
          removeAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Despite its name, this performs an upsert. A userId seen for the first time is inserted; on a
  // unique-constraint conflict, the UPDATE adapter rewrites the row for that userId with every
  // column from item.
  @Override
  public Object insert(@NonNull final SubscriptionPlanEntity item,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction covers both the INSERT attempt and any UPDATE fallback, so the two steps
        // commit or roll back together.
        db.beginTransaction();
        try {
          // upsert binds the entity and runs the INSERT, and it falls back to the UPDATE only for
          // a unique-constraint failure. Any other error propagates, skips
          // setTransactionSuccessful and so rolls the work back.
          __upsertionAdapterOfSubscriptionPlanEntity.upsert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the stored plan for one user, or null when no row matches. Unlike the write methods,
  // the SQL statement is built and its argument bound on the calling thread; the cursor is read
  // inside the Callable.
  @Override
  public Object getByUserId(final int id,
      @NonNull final Continuation<? super SubscriptionPlanEntity> $completion) {
    // SELECT * is read by column name below, not by position, so table column order does not
    // matter here.
    final String _sql = "SELECT * FROM subscriptionplan WHERE userId = ?";
    // A pooled query object sized for one argument. It must be released after use, which the
    // finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false because a single SELECT needs no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SubscriptionPlanEntity>() {
      @Override
      @Nullable
      public SubscriptionPlanEntity call() throws Exception {
        // maybeCopy is false, so the cursor is read in place rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once. getColumnIndexOrThrow throws if a column
          // is missing, so a table without any of the 29 columns fails here instead of reading the
          // wrong data.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfBasePlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "basePlanName");
          final int _cursorIndexOfBasePlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "basePlanCode");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvailableInGooglePlay = CursorUtil.getColumnIndexOrThrow(_cursor, "availableInGooglePlay");
          final int _cursorIndexOfEnabledPromotionalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPromotionalItems");
          final int _cursorIndexOfDisabledPromotionalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "disabledPromotionalItems");
          final int _cursorIndexOfHighlightedPromotionalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightedPromotionalItems");
          final int _cursorIndexOfBoldPromotionalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "boldPromotionalItems");
          final int _cursorIndexOfPlanGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "planGroup");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDescription");
          final int _cursorIndexOfStoreMonthlyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "storeMonthlyCode");
          final int _cursorIndexOfStoreAnnualCode = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAnnualCode");
          final int _cursorIndexOfPlanMonthlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "planMonthlyId");
          final int _cursorIndexOfPlanAnnualId = CursorUtil.getColumnIndexOrThrow(_cursor, "planAnnualId");
          final int _cursorIndexOfCanCreateMapsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "canCreateMapsEnabled");
          final int _cursorIndexOfCanUseHomeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "canUseHomeMap");
          final int _cursorIndexOfCanViewProfilePinList = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewProfilePinList");
          final int _cursorIndexOfCanViewSharedLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "canViewSharedLayers");
          final int _cursorIndexOfDrawingFeaturesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "drawingFeaturesEnabled");
          final int _cursorIndexOfDrivingDirectionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingDirectionsEnabled");
          final int _cursorIndexOfMapSharingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mapSharingEnabled");
          final int _cursorIndexOfMaxCustomsMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCustomsMaps");
          final int _cursorIndexOfOfflineMapCreationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineMapCreationEnabled");
          final int _cursorIndexOfPrivatePropertyInfoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "privatePropertyInfoEnabled");
          final int _cursorIndexOfShareIndividualMarkupsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shareIndividualMarkupsEnabled");
          final SubscriptionPlanEntity _result;
          // Only the first row is read. With no matching row, moveToFirst returns false and the
          // result is null, so callers must handle a null entity.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            // userId is read with getInt and no null check, matching its always-bound write.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpPlanId;
            // Each nullable column is tested with isNull first, because getInt on a NULL column
            // would return 0 and lose the distinction between null and zero.
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
            }
            final String _tmpBasePlanName;
            if (_cursor.isNull(_cursorIndexOfBasePlanName)) {
              _tmpBasePlanName = null;
            } else {
              _tmpBasePlanName = _cursor.getString(_cursorIndexOfBasePlanName);
            }
            final String _tmpBasePlanCode;
            if (_cursor.isNull(_cursorIndexOfBasePlanCode)) {
              _tmpBasePlanCode = null;
            } else {
              _tmpBasePlanCode = _cursor.getString(_cursorIndexOfBasePlanCode);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and NULL
            // gives null.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Boolean _tmpAvailableInGooglePlay;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAvailableInGooglePlay)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailableInGooglePlay);
            }
            _tmpAvailableInGooglePlay = _tmp_1 == null ? null : _tmp_1 != 0;
            final ArrayList<String> _tmpEnabledPromotionalItems;
            final String _tmp_2;
            // List columns are read without isNull and handed straight to deserialize, mirroring
            // the write side, which never binds NULL for them.
            _tmp_2 = _cursor.getString(_cursorIndexOfEnabledPromotionalItems);
            _tmpEnabledPromotionalItems = StringArrayListConverter.INSTANCE.deserialize(_tmp_2);
            final ArrayList<String> _tmpDisabledPromotionalItems;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDisabledPromotionalItems);
            _tmpDisabledPromotionalItems = StringArrayListConverter.INSTANCE.deserialize(_tmp_3);
            final ArrayList<String> _tmpHighlightedPromotionalItems;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfHighlightedPromotionalItems);
            _tmpHighlightedPromotionalItems = StringArrayListConverter.INSTANCE.deserialize(_tmp_4);
            final ArrayList<String> _tmpBoldPromotionalItems;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfBoldPromotionalItems);
            _tmpBoldPromotionalItems = StringArrayListConverter.INSTANCE.deserialize(_tmp_5);
            final String _tmpPlanGroup;
            if (_cursor.isNull(_cursorIndexOfPlanGroup)) {
              _tmpPlanGroup = null;
            } else {
              _tmpPlanGroup = _cursor.getString(_cursorIndexOfPlanGroup);
            }
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpGroupDescription;
            if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
              _tmpGroupDescription = null;
            } else {
              _tmpGroupDescription = _cursor.getString(_cursorIndexOfGroupDescription);
            }
            final String _tmpStoreMonthlyCode;
            if (_cursor.isNull(_cursorIndexOfStoreMonthlyCode)) {
              _tmpStoreMonthlyCode = null;
            } else {
              _tmpStoreMonthlyCode = _cursor.getString(_cursorIndexOfStoreMonthlyCode);
            }
            final String _tmpStoreAnnualCode;
            if (_cursor.isNull(_cursorIndexOfStoreAnnualCode)) {
              _tmpStoreAnnualCode = null;
            } else {
              _tmpStoreAnnualCode = _cursor.getString(_cursorIndexOfStoreAnnualCode);
            }
            final String _tmpPlanMonthlyId;
            if (_cursor.isNull(_cursorIndexOfPlanMonthlyId)) {
              _tmpPlanMonthlyId = null;
            } else {
              _tmpPlanMonthlyId = _cursor.getString(_cursorIndexOfPlanMonthlyId);
            }
            final String _tmpPlanAnnualId;
            if (_cursor.isNull(_cursorIndexOfPlanAnnualId)) {
              _tmpPlanAnnualId = null;
            } else {
              _tmpPlanAnnualId = _cursor.getString(_cursorIndexOfPlanAnnualId);
            }
            // Rebuilt only when at least one of its eleven columns holds a value.
            final PlanProperties _tmpPlanProperties;
            // PlanProperties is null only when all eleven columns are NULL. For example, an entity
            // whose PlanProperties exists but has every field null is written as eleven NULLs and
            // comes back with a null PlanProperties; if maxCustomsMaps alone is 3, an object is
            // built with 3 and ten nulls.
            if (_cursor.isNull(_cursorIndexOfCanCreateMapsEnabled) && _cursor.isNull(_cursorIndexOfCanUseHomeMap) && _cursor.isNull(_cursorIndexOfCanViewProfilePinList) && _cursor.isNull(_cursorIndexOfCanViewSharedLayers) && _cursor.isNull(_cursorIndexOfDrawingFeaturesEnabled) && _cursor.isNull(_cursorIndexOfDrivingDirectionsEnabled) && _cursor.isNull(_cursorIndexOfMapSharingEnabled) && _cursor.isNull(_cursorIndexOfMaxCustomsMaps) && _cursor.isNull(_cursorIndexOfOfflineMapCreationEnabled) && _cursor.isNull(_cursorIndexOfPrivatePropertyInfoEnabled) && _cursor.isNull(_cursorIndexOfShareIndividualMarkupsEnabled)) {
              _tmpPlanProperties = null;
            } else {
              final Boolean _tmpCanCreateMapsEnabled;
              final Integer _tmp_6;
              // Inside this branch each property is still checked on its own, since only one of
              // them needs to be non-NULL to reach it.
              if (_cursor.isNull(_cursorIndexOfCanCreateMapsEnabled)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfCanCreateMapsEnabled);
              }
              _tmpCanCreateMapsEnabled = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpCanUseHomeMap;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCanUseHomeMap)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfCanUseHomeMap);
              }
              _tmpCanUseHomeMap = _tmp_7 == null ? null : _tmp_7 != 0;
              final Boolean _tmpCanViewProfilePinList;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCanViewProfilePinList)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfCanViewProfilePinList);
              }
              _tmpCanViewProfilePinList = _tmp_8 == null ? null : _tmp_8 != 0;
              final Boolean _tmpCanViewSharedLayers;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCanViewSharedLayers)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCanViewSharedLayers);
              }
              _tmpCanViewSharedLayers = _tmp_9 == null ? null : _tmp_9 != 0;
              final Boolean _tmpDrawingFeaturesEnabled;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfDrawingFeaturesEnabled)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfDrawingFeaturesEnabled);
              }
              _tmpDrawingFeaturesEnabled = _tmp_10 == null ? null : _tmp_10 != 0;
              final Boolean _tmpDrivingDirectionsEnabled;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfDrivingDirectionsEnabled)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfDrivingDirectionsEnabled);
              }
              _tmpDrivingDirectionsEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
              final Boolean _tmpMapSharingEnabled;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfMapSharingEnabled)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfMapSharingEnabled);
              }
              _tmpMapSharingEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
              final Integer _tmpMaxCustomsMaps;
              if (_cursor.isNull(_cursorIndexOfMaxCustomsMaps)) {
                _tmpMaxCustomsMaps = null;
              } else {
                // Kept as an Integer, so a NULL column stays null instead of turning into 0.
                _tmpMaxCustomsMaps = _cursor.getInt(_cursorIndexOfMaxCustomsMaps);
              }
              final Boolean _tmpOfflineMapCreationEnabled;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfOfflineMapCreationEnabled)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfOfflineMapCreationEnabled);
              }
              _tmpOfflineMapCreationEnabled = _tmp_13 == null ? null : _tmp_13 != 0;
              final Boolean _tmpPrivatePropertyInfoEnabled;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfPrivatePropertyInfoEnabled)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfPrivatePropertyInfoEnabled);
              }
              _tmpPrivatePropertyInfoEnabled = _tmp_14 == null ? null : _tmp_14 != 0;
              final Boolean _tmpShareIndividualMarkupsEnabled;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfShareIndividualMarkupsEnabled)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfShareIndividualMarkupsEnabled);
              }
              _tmpShareIndividualMarkupsEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
              // Arguments follow the same order as columns 19 to 29.
              _tmpPlanProperties = new PlanProperties(_tmpCanCreateMapsEnabled,_tmpCanUseHomeMap,_tmpCanViewProfilePinList,_tmpCanViewSharedLayers,_tmpDrawingFeaturesEnabled,_tmpDrivingDirectionsEnabled,_tmpMapSharingEnabled,_tmpMaxCustomsMaps,_tmpOfflineMapCreationEnabled,_tmpPrivatePropertyInfoEnabled,_tmpShareIndividualMarkupsEnabled);
            }
            // The constructor takes planProperties right after the four lists and before
            // planGroup, which is not the column order. Moving arguments here could pass values
            // into the wrong parameters wherever the types happen to match.
            _result = new SubscriptionPlanEntity(_tmpUserId,_tmpPlanId,_tmpBasePlanName,_tmpBasePlanCode,_tmpActive,_tmpDescription,_tmpAvailableInGooglePlay,_tmpEnabledPromotionalItems,_tmpDisabledPromotionalItems,_tmpHighlightedPromotionalItems,_tmpBoldPromotionalItems,_tmpPlanProperties,_tmpPlanGroup,_tmpGroupName,_tmpGroupDescription,_tmpStoreMonthlyCode,_tmpStoreAnnualCode,_tmpPlanMonthlyId,_tmpPlanAnnualId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and then releases the pooled query on every path, including
          // exceptions from a column lookup or a conversion.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
