/*
 * Keeps recent search results in the recent_search table and exposes them as a newest-first Flow
 * that re-runs its query whenever that table changes. Writes go through suspend functions: an
 * INSERT OR REPLACE adapter plus three shared DELETE statements, each acquired, bound where
 * needed, run inside a transaction and released. Three converter instances owned by this DAO turn
 * the result type, location and matched query fields into text in bind and back in the Flow
 * mapping, so reads depend on those converters agreeing with what was written.
 * deleteOldRecentSearchResults prunes by last_queried_at and reports how many rows it removed.
 */
package com.garritix.search.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.model.map.geometry.LandIdPoint;
import com.garritix.search.data.QueryFieldMatches;
import com.garritix.search.data.SearchResultType;
import com.garritix.search.data.db.LocationTypeConverter;
import com.garritix.search.data.db.SearchQueryFieldsConverter;
import com.garritix.search.data.db.SearchResultTypeConverter;
import com.garritix.search.data.entity.RecentSearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The statements use the column names of the recent_search table that SearchDatabase_Impl
 * creates (snake_case, e.g. last_queried_at).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase __db;

  // Compiled INSERT plus the bind step; insertRecentSearchResult reuses it for each entity.
  private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

  // Created once per DAO and shared by bind and the Flow mapping; it turns SearchResultType into
  // the text stored in type and back again.
  private final SearchResultTypeConverter __searchResultTypeConverter = new SearchResultTypeConverter();

  // Turns a LandIdPoint into the location text column and parses it back. Whatever it returns,
  // null included, goes through bindNullableString.
  private final LocationTypeConverter __locationTypeConverter = new LocationTypeConverter();

  // Turns QueryFieldMatches into the search_query_fields text column and back again.
  private final SearchQueryFieldsConverter __searchQueryFieldsConverter = new SearchQueryFieldsConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearchResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentSearchResults;

  // Deletes rows whose last_queried_at is below a bound threshold; used only by
  // deleteOldRecentSearchResults.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRecentSearchResults;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
      @Override
      protected String createQuery() {
        // The 17 placeholders match bind indexes 1 to 17. With OR REPLACE, re-inserting an entity
        // that conflicts on a key replaces the old row, including its last_queried_at, instead of
        // adding a second one.
        return "INSERT OR REPLACE INTO `recent_search` (`id`,`type`,`title`,`display_subtitle`,`location`,`acres`,`address`,`owner_address`,`apn`,`city_name`,`county_name`,`state_code`,`fips`,`legal`,`search_query_fields`,`query_term`,`last_queried_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RecentSearchEntity entity) {
        // id, type and title are bound with bindString and no null branch, so the entity must
        // supply all three.
        statement.bindString(1, entity.getId());
        statement.bindString(2, __searchResultTypeConverter.toString(entity.getType()));
        statement.bindString(3, entity.getTitle());
        bindNullableString(statement, 4, entity.getDisplaySubtitle());
        bindNullableString(statement, 5, __locationTypeConverter.fromLocation(entity.getLocation()));
        // acres is a boxed Double: null binds NULL, otherwise the unboxed value is bound, e.g. 2.5
        // is stored as the real number 2.5.
        if (entity.getAcres() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAcres());
        }
        bindNullableString(statement, 7, entity.getAddress());
        bindNullableString(statement, 8, entity.getOwnerAddress());
        bindNullableString(statement, 9, entity.getApn());
        bindNullableString(statement, 10, entity.getCityName());
        bindNullableString(statement, 11, entity.getCountyName());
        bindNullableString(statement, 12, entity.getStateCode());
        bindNullableString(statement, 13, entity.getFips());
        bindNullableString(statement, 14, entity.getLegal());
        bindNullableString(statement, 15, __searchQueryFieldsConverter.fromSearchQueryFields(entity.getQueryFieldMatches()));
        bindNullableString(statement, 16, entity.getQueryTerm());
        // lastQueriedAt is a primitive long and is always bound. Both the ordering in
        // getRecentSearchResults and the age cutoff compare against it.
        statement.bindLong(17, entity.getLastQueriedAt());
      }
    };
    this.__preparedStmtOfDeleteRecentSearchResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentSearchResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldRecentSearchResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a threshold of 1000, a row at 999 is deleted and a row at exactly
        // 1000 is kept.
        final String _query = "DELETE FROM recent_search WHERE last_queried_at < ?";
        return _query;
      }
    };
  }

  // Used by bind for every nullable text column, so a null field is stored as SQL NULL rather than
  // passed to bindString.
  private static void bindNullableString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insertRecentSearchResult(final RecentSearchEntity recentSearch,
      final Continuation<? super Unit> $completion) {
    // Runs as a write transaction; if insert throws, endTransaction rolls back because
    // setTransactionSuccessful was never reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchEntity.insert(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentSearchResult(final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the try. The outer finally releases the shared statement after
        // the transaction ends, whether or not the delete succeeded, so later deletes can reuse
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearchResult.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfDeleteRecentSearchResult.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllRecentSearchResults(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No WHERE clause, so every row is removed. A Flow from getRecentSearchResults watching
        // recent_search then re-runs and emits an empty list.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentSearchResults.acquire();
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
          __preparedStmtOfDeleteAllRecentSearchResults.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldRecentSearchResults(final long threshold,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRecentSearchResults.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threshold);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, e.g. 3 old rows gives 3, and
            // 0 means nothing was below the threshold. The count is captured before the commit is
            // marked and returned afterwards.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldRecentSearchResults.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RecentSearchEntity>> getRecentSearchResults(final int limit) {
    // Newest first, with at most limit rows. SQLite treats a negative LIMIT as no limit, so -1
    // returns every row, while 0 returns none.
    final String _sql = "SELECT * FROM recent_search ORDER BY last_queried_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, and the same bound statement is reused each time the Flow
    // re-runs the Callable.
    _statement.bindLong(_argIndex, limit);
    // Naming recent_search makes the Flow re-run the query after each change to that table and
    // emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recent_search"}, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDisplaySubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_subtitle");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "acres");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfOwnerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_address");
          final int _cursorIndexOfApn = CursorUtil.getColumnIndexOrThrow(_cursor, "apn");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "county_name");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "state_code");
          final int _cursorIndexOfFips = CursorUtil.getColumnIndexOrThrow(_cursor, "fips");
          final int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
          final int _cursorIndexOfQueryFieldMatches = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query_fields");
          final int _cursorIndexOfQueryTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "query_term");
          final int _cursorIndexOfLastQueriedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_queried_at");
          // Sized from the cursor's row count so adding rows needs no regrowth; an empty table
          // yields an empty list, never null.
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            // The converter maps the stored text back to SearchResultType, the reverse of the
            // toString call in bind.
            final SearchResultType _tmpType = __searchResultTypeConverter.toSearchResultType(_cursor.getString(_cursorIndexOfType));
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDisplaySubtitle = _cursor.isNull(_cursorIndexOfDisplaySubtitle) ? null : _cursor.getString(_cursorIndexOfDisplaySubtitle);
            // NULL location text reaches the converter as null, and the converter decides what
            // LandIdPoint, if any, that yields.
            final LandIdPoint _tmpLocation = __locationTypeConverter.toLocation(_cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation));
            final Double _tmpAcres = _cursor.isNull(_cursorIndexOfAcres) ? null : _cursor.getDouble(_cursorIndexOfAcres);
            final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
            final String _tmpOwnerAddress = _cursor.isNull(_cursorIndexOfOwnerAddress) ? null : _cursor.getString(_cursorIndexOfOwnerAddress);
            final String _tmpApn = _cursor.isNull(_cursorIndexOfApn) ? null : _cursor.getString(_cursorIndexOfApn);
            final String _tmpCityName = _cursor.isNull(_cursorIndexOfCityName) ? null : _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountyName = _cursor.isNull(_cursorIndexOfCountyName) ? null : _cursor.getString(_cursorIndexOfCountyName);
            final String _tmpStateCode = _cursor.isNull(_cursorIndexOfStateCode) ? null : _cursor.getString(_cursorIndexOfStateCode);
            final String _tmpFips = _cursor.isNull(_cursorIndexOfFips) ? null : _cursor.getString(_cursorIndexOfFips);
            final String _tmpLegal = _cursor.isNull(_cursorIndexOfLegal) ? null : _cursor.getString(_cursorIndexOfLegal);
            final QueryFieldMatches _tmpQueryFieldMatches = __searchQueryFieldsConverter.toSearchQueryFields(_cursor.isNull(_cursorIndexOfQueryFieldMatches) ? null : _cursor.getString(_cursorIndexOfQueryFieldMatches));
            final String _tmpQueryTerm = _cursor.isNull(_cursorIndexOfQueryTerm) ? null : _cursor.getString(_cursorIndexOfQueryTerm);
            // last_queried_at is read as a primitive with no null check, matching the long that
            // bind always writes.
            final long _tmpLastQueriedAt = _cursor.getLong(_cursorIndexOfLastQueriedAt);
            final RecentSearchEntity _item = new RecentSearchEntity(_tmpId,_tmpType,_tmpTitle,_tmpDisplaySubtitle,_tmpLocation,_tmpAcres,_tmpAddress,_tmpOwnerAddress,_tmpApn,_tmpCityName,_tmpCountyName,_tmpStateCode,_tmpFips,_tmpLegal,_tmpQueryFieldMatches,_tmpQueryTerm,_tmpLastQueriedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query statement stays alive for later
          // re-runs.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, because every re-run of
      // the Flow reads through the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // All three converters are created by this DAO itself, so the database supplies none.
    return Collections.emptyList();
  }
}
