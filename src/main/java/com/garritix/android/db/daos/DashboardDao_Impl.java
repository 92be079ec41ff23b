/*
 * Implements DashboardDao on a Room database. Writes and deletes run as suspend calls, each in its
 * own transaction. Reads map cursor rows into DashboardItemEntity or, from the
 * DashboardItemWithOfflineAndSyncInfo view, into DashboardItemWithOfflineAndSyncInfo. Write
 * statements are built once and shared through acquire and release, while each read takes a pooled
 * RoomSQLiteQuery. The paging sources and the Flow watch the DashboardItem, Map and
 * MapLocalChanges tables and reload when any of them changes. Type and date columns pass through
 * the two converters in both directions.
 */
package com.garritix.android.db.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.android.db.converters.DashboardItemTypeConverter;
import com.garritix.android.db.converters.ZonedDateTimeConverter;
import com.garritix.android.db.model.DashboardItemEntity;
import com.garritix.android.db.model.DashboardItemWithOfflineAndSyncInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.ZonedDateTime;
import com.garritix.android.model.dashboard.DashboardItemType;

/**
 * Every field is fixed at construction. The shared statements are reused across calls, so each
 * method must release what it acquires, which the finally blocks below do.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDao_Impl implements DashboardDao {
  private final RoomDatabase __db;

  // Each SharedSQLiteStatement hands out its cached compiled statement when it is free and a fresh
  // one when it is already in use, so concurrent calls do not share bindings.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Inserts with INSERT OR REPLACE: a row that conflicts with an existing one, for example on the
  // same id, replaces the old row as a whole, with no field-by-field merge.
  private final EntityInsertionAdapter<DashboardItemEntity> __insertionAdapterOfDashboardItemEntity_REPLACE;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTeamAndUserItems;

  private final SharedSQLiteStatement __preparedStmtOfDeletePersonalAccountItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Only builds the statement wrappers. No SQL is compiled until a method first acquires the
  // statement.
  public DashboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DashboardItem";
        return _query;
      }
    };
    this.__insertionAdapterOfDashboardItemEntity_REPLACE = new EntityInsertionAdapter<DashboardItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders in the order of the column list. bind() fills them by index 1 to 12,
        // so a new column must be added to both at the same position.
        return "INSERT OR REPLACE INTO `DashboardItem` (`id`,`type`,`name`,`parentDashboardItem`,`toolboxSlug`,`slug`,`state`,`county`,`createdAt`,`updatedAt`,`creatorId`,`teamId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, DashboardItemEntity entity) {
        // id is always bound as a number; every other column is checked for null first and bound
        // as SQL NULL when empty.
        statement.bindLong(1, entity.getId());
        // The type is stored as the string the converter returns, and a null from the converter
        // becomes NULL in column 2.
        final String _tmp_1 = DashboardItemTypeConverter.INSTANCE.serialize(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = entity.getName();
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        // A null parent is stored as NULL, which the parentDashboardItem IS ? filter in the paging
        // queries matches when parentFolderId is null.
        final Integer _tmp_3 = entity.getParentDashboardItem();
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
        final String _tmp_4 = entity.getToolboxSlug();
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = entity.getSlug();
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        final String _tmp_6 = entity.getState();
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_6);
        }
        final String _tmp_7 = entity.getCounty();
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
        // Dates are stored as the converter's text. The paging queries sort on datetime(updatedAt)
        // of this text, so its format decides how that ordering comes out.
        final String _tmp_8 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getCreatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_8);
        }
        final String _tmp_9 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getUpdatedAt());
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_9);
        }
        // creatorId and teamId are nullable Longs. A NULL teamId is what
        // deletePersonalAccountItems and getAllPersonalItems select on.
        final Long _tmp_10 = entity.getCreatorId();
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_10);
        }
        final Long _tmp_11 = entity.getTeamId();
        if (_tmp_11 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_11);
        }
      }
    };
    this.__preparedStmtOfDeleteTeamAndUserItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DashboardItem WHERE teamId = ? AND creatorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePersonalAccountItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DashboardItem WHERE teamId IS NULL AND creatorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DashboardItem WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction, so Room runs it on its transaction
    // dispatcher. The callable still opens its own transaction around the statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the try, so the outer finally always hands it back even when
        // beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marked successful only after the delete has run. If executeUpdateDelete throws,
            // endTransaction rolls the delete back.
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
  public Object insertAll(final List<DashboardItemEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All items go in through one transaction: if any row fails, none of the list is kept. An
        // empty list commits nothing.
        __db.beginTransaction();
        try {
          // insert(Iterable) binds and runs the REPLACE statement once per item, reusing one
          // compiled statement for the whole list.
          __insertionAdapterOfDashboardItemEntity_REPLACE.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DashboardItemEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same path for one item; an existing row that conflicts is replaced.
          __insertionAdapterOfDashboardItemEntity_REPLACE.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final int id, final Continuation<? super DashboardItemEntity> $completion) {
    final String _sql = "SELECT * FROM DashboardItem WHERE id = ?";
    // Takes a query from Room's pool sized for one argument. It must go back through release(),
    // which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read run on Room's query dispatcher, outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DashboardItemEntity>() {
      @Override
      public DashboardItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDashboardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDashboardItem");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final DashboardItemEntity _result;
          // Only the first row is read. With no match the suspend call returns null, so callers
          // must expect a missing item.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read without a null check; it is always bound as a plain number on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DashboardItemType _tmpType;
            // A NULL type is still passed to the converter, so the converter alone decides what a
            // missing type becomes; the two date columns are handled the same way.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpParentDashboardItem;
            if (_cursor.isNull(_cursorIndexOfParentDashboardItem)) {
              _tmpParentDashboardItem = null;
            } else {
              _tmpParentDashboardItem = _cursor.getInt(_cursorIndexOfParentDashboardItem);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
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
            final Long _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            }
            final Long _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            }
            // Arguments follow the entity constructor's order; the name-based indexes above keep
            // this independent of the column order in the table.
            _result = new DashboardItemEntity(_tmpId,_tmpType,_tmpName,_tmpParentDashboardItem,_tmpToolboxSlug,_tmpSlug,_tmpState,_tmpCounty,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatorId,_tmpTeamId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed on every exit, including when mapping a
          // column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTeamAndUserItems(final long teamId, final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTeamAndUserItems.acquire();
        int _argIndex = 1;
        // teamId fills the first placeholder and userId the second, matching teamId = ? AND
        // creatorId = ?. For example, teamId 5 and userId 9 remove only items of team 5 made by
        // user 9.
        _stmt.bindLong(_argIndex, teamId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which is discarded; deleting nothing is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTeamAndUserItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePersonalAccountItems(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonalAccountItems.acquire();
        int _argIndex = 1;
        // Personal items are matched with teamId IS NULL because teamId = NULL is never true in
        // SQL, so only userId is bound.
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeletePersonalAccountItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        // The int id is widened to long for binding. An id that is not present changes no rows and
        // does not throw.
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
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, DashboardItemWithOfflineAndSyncInfo> getAllItemsNewDesc(final Long teamId, final String query, final boolean shouldOrderByName, final boolean isOfflineFilterEnabled, final Integer parentFolderId) {
    // Seven placeholders: the team, the search text twice, the parent folder, then three sort
    // switches. Each ORDER BY term is a CASE that yields NULL when its switch is off, so a
    // disabled term gives every row the same key and drops out of the ordering.
    final String _sql = "SELECT * FROM DashboardItemWithOfflineAndSyncInfo WHERE teamId = ? AND (? IS NULL OR name LIKE ?) AND parentDashboardItem IS ? ORDER BY CASE WHEN 1=? THEN savedForOffline END DESC,CASE WHEN 1=? THEN name END ASC, CASE WHEN 0=? THEN datetime(updatedAt) END DESC";
    // A fresh pooled query per call; the paging source keeps it for its own reloads, so it is not
    // released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    final Long _tmp_12 = teamId;
    // A null teamId binds NULL, and teamId = NULL matches no row in SQL, so a null team gives an
    // empty list rather than personal items.
    if (_tmp_12 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_12);
    }
    _argIndex = 2;
    // query fills both the ? IS NULL test and the LIKE pattern. Null turns the name filter off;
    // anything else is used as the pattern as given, so wildcards must come from the caller. For
    // example, %farm% keeps names containing farm.
    final String _tmp_13 = query;
    if (_tmp_13 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_13);
    }
    _argIndex = 3;
    final String _tmp_14 = query;
    if (_tmp_14 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_14);
    }
    _argIndex = 4;
    // Compared with IS rather than =, so a null parentFolderId matches rows whose
    // parentDashboardItem is NULL, while 12 matches only children of item 12.
    final Integer _tmp_15 = parentFolderId;
    if (_tmp_15 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_15);
    }
    _argIndex = 5;
    // Binding 1 makes savedForOffline DESC the first sort key, putting items saved for offline
    // before the rest. Binding 0 leaves that term NULL for all rows.
    _statement.bindLong(_argIndex, isOfflineFilterEnabled ? 1 : 0);
    _argIndex = 6;
    // Slot 6 turns on the name ASC term when ordering by name.
    _statement.bindLong(_argIndex, shouldOrderByName ? 1 : 0);
    _argIndex = 7;
    // Slot 7 also takes shouldOrderByName but is tested with 0=?, so the updatedAt term is active
    // only when name sorting is off. For example, false binds 0 to both slots, which sorts by
    // datetime(updatedAt) DESC, latest first.
    _statement.bindLong(_argIndex, shouldOrderByName ? 1 : 0);
    // The source pages the query with LIMIT and OFFSET and is invalidated when DashboardItem, Map
    // or MapLocalChanges change, so the list reloads after any write to those tables.
    return new LimitOffsetPagingSource<DashboardItemWithOfflineAndSyncInfo>(_statement, __db, "DashboardItem", "Map", "MapLocalChanges") {
      @Override
      protected List<DashboardItemWithOfflineAndSyncInfo> convertRows(final Cursor _cursor) {
        // Called for each loaded page with a cursor holding only that page's rows, so column
        // indexes are looked up again for every page.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentDashboardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDashboardItem");
        final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
        final int _cursorIndexOfLastUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateOnline");
        final int _cursorIndexOfSavedForOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "savedForOffline");
        final int _cursorIndexOfSavedOfflineLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOfflineLayers");
        final int _cursorIndexOfOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineData");
        final int _cursorIndexOfOfflineRegionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRegionLocation");
        final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploading");
        final int _cursorIndexOfHasConflict = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConflict");
        // Sized from the page's row count so the list does not have to grow while it is filled.
        final List<DashboardItemWithOfflineAndSyncInfo> _result = new ArrayList<DashboardItemWithOfflineAndSyncInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DashboardItemWithOfflineAndSyncInfo _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final DashboardItemType _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(null);
          } else {
            _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfType));
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpParentDashboardItem;
          if (_cursor.isNull(_cursorIndexOfParentDashboardItem)) {
            _tmpParentDashboardItem = null;
          } else {
            _tmpParentDashboardItem = _cursor.getInt(_cursorIndexOfParentDashboardItem);
          }
          final String _tmpToolboxSlug;
          if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
            _tmpToolboxSlug = null;
          } else {
            _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpCounty;
          if (_cursor.isNull(_cursorIndexOfCounty)) {
            _tmpCounty = null;
          } else {
            _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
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
          final Long _tmpCreatorId;
          if (_cursor.isNull(_cursorIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
          }
          final Long _tmpTeamId;
          if (_cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
          }
          // lastUpdateOnline and savedForOffline stay null when the column is NULL. Any nonzero
          // integer reads as true.
          final Boolean _tmpLastUpdateOnline;
          if (_cursor.isNull(_cursorIndexOfLastUpdateOnline)) {
            _tmpLastUpdateOnline = null;
          } else {
            _tmpLastUpdateOnline = _cursor.getInt(_cursorIndexOfLastUpdateOnline) != 0;
          }
          final Boolean _tmpSavedForOffline;
          if (_cursor.isNull(_cursorIndexOfSavedForOffline)) {
            _tmpSavedForOffline = null;
          } else {
            _tmpSavedForOffline = _cursor.getInt(_cursorIndexOfSavedForOffline) != 0;
          }
          final String _tmpSavedOfflineLayers;
          if (_cursor.isNull(_cursorIndexOfSavedOfflineLayers)) {
            _tmpSavedOfflineLayers = null;
          } else {
            _tmpSavedOfflineLayers = _cursor.getString(_cursorIndexOfSavedOfflineLayers);
          }
          final String _tmpOfflineData;
          if (_cursor.isNull(_cursorIndexOfOfflineData)) {
            _tmpOfflineData = null;
          } else {
            _tmpOfflineData = _cursor.getString(_cursorIndexOfOfflineData);
          }
          final String _tmpOfflineRegionLocation;
          if (_cursor.isNull(_cursorIndexOfOfflineRegionLocation)) {
            _tmpOfflineRegionLocation = null;
          } else {
            _tmpOfflineRegionLocation = _cursor.getString(_cursorIndexOfOfflineRegionLocation);
          }
          // isUploading and hasConflict are read with no NULL check and become primitive booleans
          // from the integer value, with nonzero meaning true.
          final boolean _tmpIsUploading;
          _tmpIsUploading = _cursor.getInt(_cursorIndexOfIsUploading) != 0;
          final boolean _tmpHasConflict;
          _tmpHasConflict = _cursor.getInt(_cursorIndexOfHasConflict) != 0;
          _item = new DashboardItemWithOfflineAndSyncInfo(_tmpId,_tmpType,_tmpName,_tmpParentDashboardItem,_tmpToolboxSlug,_tmpSlug,_tmpState,_tmpCounty,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatorId,_tmpTeamId,_tmpLastUpdateOnline,_tmpSavedForOffline,_tmpSavedOfflineLayers,_tmpOfflineData,_tmpOfflineRegionLocation,_tmpIsUploading,_tmpHasConflict);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, DashboardItemWithOfflineAndSyncInfo> getAllItemsNewAsc(final Long teamId, final String query, final boolean shouldOrderByName, final boolean isOfflineFilterEnabled, final Integer parentFolderId) {
    // Same filter, bindings and row mapping as getAllItemsNewDesc; only the updatedAt term sorts
    // ASC, so with name sorting off the oldest item comes first.
    final String _sql = "SELECT * FROM DashboardItemWithOfflineAndSyncInfo WHERE teamId = ? AND (? IS NULL OR name LIKE ?) AND parentDashboardItem IS ? ORDER BY CASE WHEN 1=? THEN savedForOffline END DESC,CASE WHEN 1=? THEN name END ASC, CASE WHEN 0=? THEN datetime(updatedAt) END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    final Long _tmp_16 = teamId;
    if (_tmp_16 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_16);
    }
    _argIndex = 2;
    final String _tmp_17 = query;
    if (_tmp_17 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_17);
    }
    _argIndex = 3;
    final String _tmp_18 = query;
    if (_tmp_18 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_18);
    }
    _argIndex = 4;
    final Integer _tmp_19 = parentFolderId;
    if (_tmp_19 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_19);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, isOfflineFilterEnabled ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, shouldOrderByName ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, shouldOrderByName ? 1 : 0);
    // Watches the same three tables as the descending source, so both orders reload on the same
    // writes.
    return new LimitOffsetPagingSource<DashboardItemWithOfflineAndSyncInfo>(_statement, __db, "DashboardItem", "Map", "MapLocalChanges") {
      @Override
      protected List<DashboardItemWithOfflineAndSyncInfo> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentDashboardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDashboardItem");
        final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
        final int _cursorIndexOfLastUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateOnline");
        final int _cursorIndexOfSavedForOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "savedForOffline");
        final int _cursorIndexOfSavedOfflineLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOfflineLayers");
        final int _cursorIndexOfOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineData");
        final int _cursorIndexOfOfflineRegionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRegionLocation");
        final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploading");
        final int _cursorIndexOfHasConflict = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConflict");
        final List<DashboardItemWithOfflineAndSyncInfo> _result = new ArrayList<DashboardItemWithOfflineAndSyncInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DashboardItemWithOfflineAndSyncInfo _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final DashboardItemType _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(null);
          } else {
            _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfType));
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpParentDashboardItem;
          if (_cursor.isNull(_cursorIndexOfParentDashboardItem)) {
            _tmpParentDashboardItem = null;
          } else {
            _tmpParentDashboardItem = _cursor.getInt(_cursorIndexOfParentDashboardItem);
          }
          final String _tmpToolboxSlug;
          if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
            _tmpToolboxSlug = null;
          } else {
            _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpCounty;
          if (_cursor.isNull(_cursorIndexOfCounty)) {
            _tmpCounty = null;
          } else {
            _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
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
          final Long _tmpCreatorId;
          if (_cursor.isNull(_cursorIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
          }
          final Long _tmpTeamId;
          if (_cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
          }
          final Boolean _tmpLastUpdateOnline;
          if (_cursor.isNull(_cursorIndexOfLastUpdateOnline)) {
            _tmpLastUpdateOnline = null;
          } else {
            _tmpLastUpdateOnline = _cursor.getInt(_cursorIndexOfLastUpdateOnline) != 0;
          }
          final Boolean _tmpSavedForOffline;
          if (_cursor.isNull(_cursorIndexOfSavedForOffline)) {
            _tmpSavedForOffline = null;
          } else {
            _tmpSavedForOffline = _cursor.getInt(_cursorIndexOfSavedForOffline) != 0;
          }
          final String _tmpSavedOfflineLayers;
          if (_cursor.isNull(_cursorIndexOfSavedOfflineLayers)) {
            _tmpSavedOfflineLayers = null;
          } else {
            _tmpSavedOfflineLayers = _cursor.getString(_cursorIndexOfSavedOfflineLayers);
          }
          final String _tmpOfflineData;
          if (_cursor.isNull(_cursorIndexOfOfflineData)) {
            _tmpOfflineData = null;
          } else {
            _tmpOfflineData = _cursor.getString(_cursorIndexOfOfflineData);
          }
          final String _tmpOfflineRegionLocation;
          if (_cursor.isNull(_cursorIndexOfOfflineRegionLocation)) {
            _tmpOfflineRegionLocation = null;
          } else {
            _tmpOfflineRegionLocation = _cursor.getString(_cursorIndexOfOfflineRegionLocation);
          }
          final boolean _tmpIsUploading;
          _tmpIsUploading = _cursor.getInt(_cursorIndexOfIsUploading) != 0;
          final boolean _tmpHasConflict;
          _tmpHasConflict = _cursor.getInt(_cursorIndexOfHasConflict) != 0;
          _item = new DashboardItemWithOfflineAndSyncInfo(_tmpId,_tmpType,_tmpName,_tmpParentDashboardItem,_tmpToolboxSlug,_tmpSlug,_tmpState,_tmpCounty,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatorId,_tmpTeamId,_tmpLastUpdateOnline,_tmpSavedForOffline,_tmpSavedOfflineLayers,_tmpOfflineData,_tmpOfflineRegionLocation,_tmpIsUploading,_tmpHasConflict);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAllPersonalItems(final Continuation<? super List<DashboardItemEntity>> $completion) {
    // teamId IS NULL selects items with no team. No arguments are bound, and an empty result gives
    // an empty list, not null.
    final String _sql = "SELECT * FROM DashboardItem WHERE teamId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardItemEntity>>() {
      @Override
      public List<DashboardItemEntity> call() throws Exception {
        // Read in one pass on the query dispatcher; this is a one-shot result and does not follow
        // later changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDashboardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDashboardItem");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final List<DashboardItemEntity> _result = new ArrayList<DashboardItemEntity>(_cursor.getCount());
          // Reads every matching row, unlike getById, which stops after the first.
          while (_cursor.moveToNext()) {
            final DashboardItemEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DashboardItemType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpParentDashboardItem;
            if (_cursor.isNull(_cursorIndexOfParentDashboardItem)) {
              _tmpParentDashboardItem = null;
            } else {
              _tmpParentDashboardItem = _cursor.getInt(_cursorIndexOfParentDashboardItem);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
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
            final Long _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            }
            final Long _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            }
            _item = new DashboardItemEntity(_tmpId,_tmpType,_tmpName,_tmpParentDashboardItem,_tmpToolboxSlug,_tmpSlug,_tmpState,_tmpCounty,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatorId,_tmpTeamId);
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
  public Flow<DashboardItemWithOfflineAndSyncInfo> getDashboardItemInfo(final int id) {
    final String _sql = "SELECT * FROM DashboardItemWithOfflineAndSyncInfo WHERE id = ?";
    // The query is reused by every re-run of the Flow, so it is not released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow runs the callable when collected and again each time DashboardItem, Map or
    // MapLocalChanges changes. Each run emits the current row, or null when the id is absent.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DashboardItem","Map","MapLocalChanges"}, new Callable<DashboardItemWithOfflineAndSyncInfo>() {
      @Override
      public DashboardItemWithOfflineAndSyncInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDashboardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDashboardItem");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfLastUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateOnline");
          final int _cursorIndexOfSavedForOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "savedForOffline");
          final int _cursorIndexOfSavedOfflineLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOfflineLayers");
          final int _cursorIndexOfOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineData");
          final int _cursorIndexOfOfflineRegionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRegionLocation");
          final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploading");
          final int _cursorIndexOfHasConflict = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConflict");
          final DashboardItemWithOfflineAndSyncInfo _result;
          // Only the first row is mapped; the view is queried by id, so at most one item is
          // expected.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DashboardItemType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpParentDashboardItem;
            if (_cursor.isNull(_cursorIndexOfParentDashboardItem)) {
              _tmpParentDashboardItem = null;
            } else {
              _tmpParentDashboardItem = _cursor.getInt(_cursorIndexOfParentDashboardItem);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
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
            final Long _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            }
            final Long _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            }
            final Boolean _tmpLastUpdateOnline;
            if (_cursor.isNull(_cursorIndexOfLastUpdateOnline)) {
              _tmpLastUpdateOnline = null;
            } else {
              _tmpLastUpdateOnline = _cursor.getInt(_cursorIndexOfLastUpdateOnline) != 0;
            }
            final Boolean _tmpSavedForOffline;
            if (_cursor.isNull(_cursorIndexOfSavedForOffline)) {
              _tmpSavedForOffline = null;
            } else {
              _tmpSavedForOffline = _cursor.getInt(_cursorIndexOfSavedForOffline) != 0;
            }
            final String _tmpSavedOfflineLayers;
            if (_cursor.isNull(_cursorIndexOfSavedOfflineLayers)) {
              _tmpSavedOfflineLayers = null;
            } else {
              _tmpSavedOfflineLayers = _cursor.getString(_cursorIndexOfSavedOfflineLayers);
            }
            final String _tmpOfflineData;
            if (_cursor.isNull(_cursorIndexOfOfflineData)) {
              _tmpOfflineData = null;
            } else {
              _tmpOfflineData = _cursor.getString(_cursorIndexOfOfflineData);
            }
            final String _tmpOfflineRegionLocation;
            if (_cursor.isNull(_cursorIndexOfOfflineRegionLocation)) {
              _tmpOfflineRegionLocation = null;
            } else {
              _tmpOfflineRegionLocation = _cursor.getString(_cursorIndexOfOfflineRegionLocation);
            }
            final boolean _tmpIsUploading;
            _tmpIsUploading = _cursor.getInt(_cursorIndexOfIsUploading) != 0;
            final boolean _tmpHasConflict;
            _tmpHasConflict = _cursor.getInt(_cursorIndexOfHasConflict) != 0;
            _result = new DashboardItemWithOfflineAndSyncInfo(_tmpId,_tmpType,_tmpName,_tmpParentDashboardItem,_tmpToolboxSlug,_tmpSlug,_tmpState,_tmpCounty,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatorId,_tmpTeamId,_tmpLastUpdateOnline,_tmpSavedForOffline,_tmpSavedOfflineLayers,_tmpOfflineData,_tmpOfflineRegionLocation,_tmpIsUploading,_tmpHasConflict);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays bound for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the callable is garbage collected, since the Flow may
        // re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getChildren(final int parentId, final Continuation<? super List<DashboardItemWithOfflineAndSyncInfo>> $completion) {
    // Uses = with a non-null int, so it returns only the direct children of parentId; it never
    // returns top-level items or grandchildren.
    final String _sql = "SELECT * FROM DashboardItemWithOfflineAndSyncInfo WHERE parentDashboardItem = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read: the returned list is a snapshot and does not change when the tables do.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardItemWithOfflineAndSyncInfo>>() {
      @Override
      public List<DashboardItemWithOfflineAndSyncInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDashboardItem = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDashboardItem");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfLastUpdateOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateOnline");
          final int _cursorIndexOfSavedForOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "savedForOffline");
          final int _cursorIndexOfSavedOfflineLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOfflineLayers");
          final int _cursorIndexOfOfflineData = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineData");
          final int _cursorIndexOfOfflineRegionLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRegionLocation");
          final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploading");
          final int _cursorIndexOfHasConflict = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConflict");
          // Each child row is mapped with the same rules as the paging sources, including nullable
          // offline flags and primitive upload and conflict flags.
          final List<DashboardItemWithOfflineAndSyncInfo> _result = new ArrayList<DashboardItemWithOfflineAndSyncInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DashboardItemWithOfflineAndSyncInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DashboardItemType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpType = DashboardItemTypeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfType));
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpParentDashboardItem;
            if (_cursor.isNull(_cursorIndexOfParentDashboardItem)) {
              _tmpParentDashboardItem = null;
            } else {
              _tmpParentDashboardItem = _cursor.getInt(_cursorIndexOfParentDashboardItem);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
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
            final Long _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getLong(_cursorIndexOfCreatorId);
            }
            final Long _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
            }
            final Boolean _tmpLastUpdateOnline;
            if (_cursor.isNull(_cursorIndexOfLastUpdateOnline)) {
              _tmpLastUpdateOnline = null;
            } else {
              _tmpLastUpdateOnline = _cursor.getInt(_cursorIndexOfLastUpdateOnline) != 0;
            }
            final Boolean _tmpSavedForOffline;
            if (_cursor.isNull(_cursorIndexOfSavedForOffline)) {
              _tmpSavedForOffline = null;
            } else {
              _tmpSavedForOffline = _cursor.getInt(_cursorIndexOfSavedForOffline) != 0;
            }
            final String _tmpSavedOfflineLayers;
            if (_cursor.isNull(_cursorIndexOfSavedOfflineLayers)) {
              _tmpSavedOfflineLayers = null;
            } else {
              _tmpSavedOfflineLayers = _cursor.getString(_cursorIndexOfSavedOfflineLayers);
            }
            final String _tmpOfflineData;
            if (_cursor.isNull(_cursorIndexOfOfflineData)) {
              _tmpOfflineData = null;
            } else {
              _tmpOfflineData = _cursor.getString(_cursorIndexOfOfflineData);
            }
            final String _tmpOfflineRegionLocation;
            if (_cursor.isNull(_cursorIndexOfOfflineRegionLocation)) {
              _tmpOfflineRegionLocation = null;
            } else {
              _tmpOfflineRegionLocation = _cursor.getString(_cursorIndexOfOfflineRegionLocation);
            }
            final boolean _tmpIsUploading;
            _tmpIsUploading = _cursor.getInt(_cursorIndexOfIsUploading) != 0;
            final boolean _tmpHasConflict;
            _tmpHasConflict = _cursor.getInt(_cursorIndexOfHasConflict) != 0;
            _item = new DashboardItemWithOfflineAndSyncInfo(_tmpId,_tmpType,_tmpName,_tmpParentDashboardItem,_tmpToolboxSlug,_tmpSlug,_tmpState,_tmpCounty,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatorId,_tmpTeamId,_tmpLastUpdateOnline,_tmpSavedForOffline,_tmpSavedOfflineLayers,_tmpOfflineData,_tmpOfflineRegionLocation,_tmpIsUploading,_tmpHasConflict);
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

  public static List<Class<?>> getRequiredConverters() {
    // The converters are reached through their INSTANCE objects, so no converter classes need to
    // be supplied to the database.
    return Collections.emptyList();
  }
}
