/*
 * Stores shared map items in the sharedmapitem table and serves them through Room, both as suspend
 * calls and as paging sources. One insertion adapter does single and bulk upserts. Two shared
 * DELETE statements remove the items with a given slug or all items. The SELECTs find items by
 * slug, by sharedWithEmail, or by isSharedFromService 0. Every write and read passes updatedAt
 * through ZonedDateTimeConverter as text, and booleans are stored as 1 or 0. Two paged queries
 * filter by a name pattern and an email and sort by name or updatedAt, ascending or descending.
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

import com.garritix.android.db.converters.ZonedDateTimeConverter;
import com.garritix.android.model.dashboard.SharedMapItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedDashboardDao_Impl implements SharedDashboardDao {
  // Used by the insert adapter, both delete statements and every query, including the paging
  // sources, which also watch it for table changes.
  private final RoomDatabase __db;

  // Used by both insert and insertAll; a row that clashes with an existing key or unique value
  // replaces the stored one.
  private final EntityInsertionAdapter<SharedMapItem> __insertionAdapterOfSharedMapItem_REPLACE;

  // Compiled once and reused; each call binds a fresh slug and releases the statement afterwards.
  private final SharedSQLiteStatement __preparedStmtOfRemoveBySlug;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public SharedDashboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSharedMapItem_REPLACE = new EntityInsertionAdapter<SharedMapItem>(__db) {
      @Override
      protected String createQuery() {
        // Ten placeholders, bound in this column order by bind below; id comes last, after the two
        // boolean flags.
        return "INSERT OR REPLACE INTO `SharedMapItem` (`slug`,`name`,`toolboxSlug`,`updatedAt`,`ownerEmail`,`ownerName`,`sharedWithEmail`,`isSharedFromService`,`isUnbranded`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, SharedMapItem entity) {
        // slug and sharedWithEmail are bound with no null check, so every item must carry both;
        // the other strings may be null and are then stored as NULL.
        statement.bindString(1, entity.getSlug());
        final String _tmp_1 = entity.getName();
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = entity.getToolboxSlug();
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        // updatedAt is stored as the text the converter returns, or NULL when it returns null. The
        // queries below that sort on updatedAt compare this stored text.
        final String _tmp_3 = ZonedDateTimeConverter.INSTANCE.serialize(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        final String _tmp_4 = entity.getOwnerEmail();
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = entity.getOwnerName();
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        statement.bindString(7, entity.getSharedWithEmail());
        // Booleans become 1 for true and 0 for false, which the isSharedFromService = 0 filter in
        // getAllDeepLinkItems relies on.
        statement.bindLong(8, entity.isSharedFromService() ? 1 : 0);
        statement.bindLong(9, entity.isUnbranded() ? 1 : 0);
        // id is a boxed Integer so it can be absent; a null id is stored as NULL, not 0.
        final Integer _tmp_6 = entity.getId();
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfRemoveBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still matches SharedMapItem, because SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM sharedmapitem where slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, whatever its email or flags.
        final String _query = "DELETE FROM sharedmapitem";
        return _query;
      }
    };
  }

  @Override
  public Object getBySlug(final String slug, final Continuation<? super SharedMapItem> $completion) {
    final String _sql = "SELECT * FROM sharedmapitem WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // slug fills the one placeholder. If several rows share the slug, only the first row the
    // cursor returns is mapped.
    _statement.bindString(_argIndex, slug);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read with a cancellation signal so a cancelled caller can stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SharedMapItem>() {
      @Override
      public SharedMapItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once, before moving the cursor; a missing column
          // throws at once.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerEmail");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfSharedWithEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEmail");
          final int _cursorIndexOfIsSharedFromService = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedFromService");
          final int _cursorIndexOfIsUnbranded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnbranded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SharedMapItem _result;
          // No row with this slug gives a null result.
          if (_cursor.moveToFirst()) {
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final ZonedDateTime _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              // A NULL updatedAt is still passed through the converter, as null, so whatever the
              // converter returns for null becomes the item's time.
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpSharedWithEmail;
            // sharedWithEmail is read without an isNull check, like slug, because inserts always
            // bind both.
            _tmpSharedWithEmail = _cursor.getString(_cursorIndexOfSharedWithEmail);
            final boolean _tmpIsSharedFromService;
            // Any nonzero stored value reads as true, so stored 1 maps back to true and 0 to
            // false.
            _tmpIsSharedFromService = _cursor.getInt(_cursorIndexOfIsSharedFromService) != 0;
            final boolean _tmpIsUnbranded;
            _tmpIsUnbranded = _cursor.getInt(_cursorIndexOfIsUnbranded) != 0;
            final Integer _tmpId;
            // A NULL id maps to a null Integer, so an item saved without an id comes back without
            // one.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new SharedMapItem(_tmpSlug,_tmpName,_tmpToolboxSlug,_tmpUpdatedAt,_tmpOwnerEmail,_tmpOwnerName,_tmpSharedWithEmail,_tmpIsSharedFromService,_tmpIsUnbranded,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released in finally so the pooled query returns even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SharedMapItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A single upsert in its own write transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSharedMapItem_REPLACE.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeBySlug(final String slug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The slug is bound before the transaction opens. The statement is released in the outer
        // finally, so it is returned even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBySlug.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, slug);
        try {
          __db.beginTransaction();
          try {
            // Deletes every row with this slug; a slug with no row deletes nothing and the call
            // still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveBySlug.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<SharedMapItem> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are written in one transaction, so a failure on any item leaves none of the
          // batch stored; an empty list commits with no change.
          __insertionAdapterOfSharedMapItem_REPLACE.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllBySharedWithEmail(final String email, final Continuation<? super List<SharedMapItem>> $completion) {
    // Exact match on sharedWithEmail, with the email bound as given; items stored under another
    // email are not returned.
    final String _sql = "SELECT * FROM sharedmapitem WHERE sharedWithEmail = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SharedMapItem>>() {
      @Override
      public List<SharedMapItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name lookup as getBySlug; the row mapping below repeats that method's rules
          // for each row.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerEmail");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfSharedWithEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEmail");
          final int _cursorIndexOfIsSharedFromService = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedFromService");
          final int _cursorIndexOfIsUnbranded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnbranded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; no match gives an empty list.
          final List<SharedMapItem> _result = new ArrayList<SharedMapItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SharedMapItem _item;
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final ZonedDateTime _tmpUpdatedAt;
            // As in getBySlug, a NULL time is still handed to the converter, which decides the
            // value.
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpSharedWithEmail;
            _tmpSharedWithEmail = _cursor.getString(_cursorIndexOfSharedWithEmail);
            final boolean _tmpIsSharedFromService;
            _tmpIsSharedFromService = _cursor.getInt(_cursorIndexOfIsSharedFromService) != 0;
            final boolean _tmpIsUnbranded;
            _tmpIsUnbranded = _cursor.getInt(_cursorIndexOfIsUnbranded) != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            // One new object per row, appended in cursor order; this query has no ORDER BY, so
            // that order is whatever SQLite returns.
            _item = new SharedMapItem(_tmpSlug,_tmpName,_tmpToolboxSlug,_tmpUpdatedAt,_tmpOwnerEmail,_tmpOwnerName,_tmpSharedWithEmail,_tmpIsSharedFromService,_tmpIsUnbranded,_tmpId);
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
  public Object getAllDeepLinkItems(final Continuation<? super List<SharedMapItem>> $completion) {
    // Only items whose isSharedFromService is stored as 0, newest first by the stored updatedAt
    // text. The query takes no arguments, so acquire is given 0.
    final String _sql = "SELECT * FROM sharedmapitem WHERE isSharedFromService = 0 ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SharedMapItem>>() {
      @Override
      public List<SharedMapItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerEmail");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfSharedWithEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEmail");
          final int _cursorIndexOfIsSharedFromService = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedFromService");
          final int _cursorIndexOfIsUnbranded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnbranded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty result when every item came from the service or the table is empty.
          final List<SharedMapItem> _result = new ArrayList<SharedMapItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SharedMapItem _item;
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpToolboxSlug;
            if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
              _tmpToolboxSlug = null;
            } else {
              _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
            }
            final ZonedDateTime _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
            } else {
              _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final String _tmpOwnerEmail;
            if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
              _tmpOwnerEmail = null;
            } else {
              _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpSharedWithEmail;
            _tmpSharedWithEmail = _cursor.getString(_cursorIndexOfSharedWithEmail);
            final boolean _tmpIsSharedFromService;
            _tmpIsSharedFromService = _cursor.getInt(_cursorIndexOfIsSharedFromService) != 0;
            final boolean _tmpIsUnbranded;
            _tmpIsUnbranded = _cursor.getInt(_cursorIndexOfIsUnbranded) != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new SharedMapItem(_tmpSlug,_tmpName,_tmpToolboxSlug,_tmpUpdatedAt,_tmpOwnerEmail,_tmpOwnerName,_tmpSharedWithEmail,_tmpIsSharedFromService,_tmpIsUnbranded,_tmpId);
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
  public PagingSource<Integer, SharedMapItem> getAllItemsNewAsc(final String query, final boolean shouldOrderByName, final String email) {
    // Placeholders are 1 the name pattern, 2 the email, 3 the order flag. LIKE receives the query
    // text unchanged, so the caller must add any wildcards: "%farm%" matches names containing
    // farm. Rows whose name is NULL never match. With the flag set the CASE picks name, so results
    // run A to Z; unset, they run from the lowest updatedAt text up.
    final String _sql = "SELECT * FROM sharedmapitem WHERE name LIKE ? AND sharedWithEmail = ? ORDER BY CASE WHEN ? != 0 THEN name ELSE updatedAt END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, email);
    _argIndex = 3;
    // The boolean becomes 1 or 0 so the test ? != 0 in the CASE can choose name or updatedAt as
    // the sort key.
    _statement.bindLong(_argIndex, shouldOrderByName ? 1 : 0);
    // The bound statement goes to the paging source, which runs it with a limit and offset for
    // each page. It is not released here, and writes to the watched table sharedmapitem invalidate
    // the source so a fresh one is loaded.
    return new LimitOffsetPagingSource<SharedMapItem>(_statement, __db, "sharedmapitem") {
      @Override
      protected List<SharedMapItem> convertRows(final Cursor _cursor) {
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerEmail");
        final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
        final int _cursorIndexOfSharedWithEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEmail");
        final int _cursorIndexOfIsSharedFromService = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedFromService");
        final int _cursorIndexOfIsUnbranded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnbranded");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Presized to the rows in this page, not the whole result.
        final List<SharedMapItem> _result = new ArrayList<SharedMapItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SharedMapItem _item;
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpToolboxSlug;
          if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
            _tmpToolboxSlug = null;
          } else {
            _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
          }
          final ZonedDateTime _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
          } else {
            _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          final String _tmpOwnerEmail;
          if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
            _tmpOwnerEmail = null;
          } else {
            _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
          }
          final String _tmpOwnerName;
          if (_cursor.isNull(_cursorIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
          }
          final String _tmpSharedWithEmail;
          _tmpSharedWithEmail = _cursor.getString(_cursorIndexOfSharedWithEmail);
          final boolean _tmpIsSharedFromService;
          _tmpIsSharedFromService = _cursor.getInt(_cursorIndexOfIsSharedFromService) != 0;
          final boolean _tmpIsUnbranded;
          _tmpIsUnbranded = _cursor.getInt(_cursorIndexOfIsUnbranded) != 0;
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          // Built from the ten columns in constructor order: slug first, id last.
          _item = new SharedMapItem(_tmpSlug,_tmpName,_tmpToolboxSlug,_tmpUpdatedAt,_tmpOwnerEmail,_tmpOwnerName,_tmpSharedWithEmail,_tmpIsSharedFromService,_tmpIsUnbranded,_tmpId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, SharedMapItem> getAllItemsNewDesc(final String query, final boolean shouldOrderByName, final String email) {
    // Same filter and bindings as getAllItemsNewAsc; only the direction differs. With the flag
    // set, names run Z to A; unset, the highest updatedAt text, the newest, comes first.
    final String _sql = "SELECT * FROM sharedmapitem WHERE name LIKE ? AND sharedWithEmail = ? ORDER BY CASE WHEN ? != 0 THEN name ELSE updatedAt END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, email);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shouldOrderByName ? 1 : 0);
    // Watches the same table, so an insert or delete through this class invalidates pages from
    // either paged query.
    return new LimitOffsetPagingSource<SharedMapItem>(_statement, __db, "sharedmapitem") {
      @Override
      protected List<SharedMapItem> convertRows(final Cursor _cursor) {
        // Column mapping matches convertRows in getAllItemsNewAsc; any change to the entity must
        // be made in both places.
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfToolboxSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "toolboxSlug");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerEmail");
        final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
        final int _cursorIndexOfSharedWithEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEmail");
        final int _cursorIndexOfIsSharedFromService = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedFromService");
        final int _cursorIndexOfIsUnbranded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnbranded");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<SharedMapItem> _result = new ArrayList<SharedMapItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SharedMapItem _item;
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpToolboxSlug;
          if (_cursor.isNull(_cursorIndexOfToolboxSlug)) {
            _tmpToolboxSlug = null;
          } else {
            _tmpToolboxSlug = _cursor.getString(_cursorIndexOfToolboxSlug);
          }
          final ZonedDateTime _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(null);
          } else {
            _tmpUpdatedAt = ZonedDateTimeConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          final String _tmpOwnerEmail;
          if (_cursor.isNull(_cursorIndexOfOwnerEmail)) {
            _tmpOwnerEmail = null;
          } else {
            _tmpOwnerEmail = _cursor.getString(_cursorIndexOfOwnerEmail);
          }
          final String _tmpOwnerName;
          if (_cursor.isNull(_cursorIndexOfOwnerName)) {
            _tmpOwnerName = null;
          } else {
            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
          }
          final String _tmpSharedWithEmail;
          _tmpSharedWithEmail = _cursor.getString(_cursorIndexOfSharedWithEmail);
          final boolean _tmpIsSharedFromService;
          _tmpIsSharedFromService = _cursor.getInt(_cursorIndexOfIsSharedFromService) != 0;
          final boolean _tmpIsUnbranded;
          _tmpIsUnbranded = _cursor.getInt(_cursorIndexOfIsUnbranded) != 0;
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _item = new SharedMapItem(_tmpSlug,_tmpName,_tmpToolboxSlug,_tmpUpdatedAt,_tmpOwnerEmail,_tmpOwnerName,_tmpSharedWithEmail,_tmpIsSharedFromService,_tmpIsUnbranded,_tmpId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so a failed delete
        // still gives the statement back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            // Empties the table for every email at once; afterwards every query here returns null
            // or an empty list.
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

  // Empty list even though updatedAt uses ZonedDateTimeConverter, because the converter is called
  // through its static INSTANCE field and no converter class has to be provided.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
