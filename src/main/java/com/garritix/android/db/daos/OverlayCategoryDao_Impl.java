/*
 * Stores `OverlayCategory` records in the `OverlayCategory` table through a Room database and
 * reads them back. Each of the three suspend operations wraps a `Callable` in
 * `CoroutinesRoom.execute`, which runs the database work and resumes the caller's continuation
 * with the result. Writes either delete every row or insert a batch with replace-on-conflict
 * semantics, each inside its own transaction. Reads map every row back into an `OverlayCategory`.
 * The overlays list is stored as one text column through `CategorizedOverlayConverter` in both
 * directions.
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

import com.garritix.android.db.converters.CategorizedOverlayConverter;
import com.garritix.android.model.layer.mapright.OverlayCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.garritix.android.model.layer.mapright.CategorizedOverlay;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverlayCategoryDao_Impl implements OverlayCategoryDao {
  // Database that every operation runs against; both prepared statements below are compiled from
  // it.
  private final RoomDatabase __db;

  // Delete statement shared across calls: each call acquires it and must release it so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfRemoveOverlayCategories;

  // Batch insert adapter whose conflict rule is REPLACE, so a category whose `id` already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<OverlayCategory> __insertionAdapterOfOverlayCategory_REPLACE;

  public OverlayCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveOverlayCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `OverlayCategory`";
        return _query;
      }
    };
    this.__insertionAdapterOfOverlayCategory_REPLACE = new EntityInsertionAdapter<OverlayCategory>(__db) {
      @Override
      protected String createQuery() {
        // The eight placeholders are filled by `bind` in this exact column order, so adding or
        // reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `OverlayCategory` (`id`,`name`,`subtitle`,`categoryDescription`,`overlays`,`iconUrl`,`exploreSectionBackgroundUrl`,`includeInExploreSection`) VALUES (?,?,?,?,?,?,?,?)";
      }
    
      @Override
      protected void bind(SupportSQLiteStatement statement, OverlayCategory entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp_1 = entity.getName();
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final String _tmp_2 = entity.getSubtitle();
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = entity.getCategoryDescription();
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        // The whole overlays list becomes a single string column; if the converter returns null
        // the column is stored as NULL.
        final String _tmp_4 = CategorizedOverlayConverter.INSTANCE.serialize(entity.getOverlays());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        final String _tmp_5 = entity.getIconUrl();
        if (_tmp_5 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_5);
        }
        final String _tmp_6 = entity.getExploreSectionBackgroundUrl();
        if (_tmp_6 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_6);
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the read side treats any
        // nonzero value as true.
        statement.bindLong(8, entity.getIncludeInExploreSection() ? 1 : 0);
      }
    };
  }

  @Override
  public Object removeOverlayCategories(final Continuation<? super Unit> $completion) {
    // The `true` flag tells Room this call writes, so the callable runs in a transactional
    // context; the suspend call completes with `Unit`.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it even if the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOverlayCategories.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this mark, `endTransaction` would roll the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveOverlayCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllOverlayCategories(final Continuation<? super List<OverlayCategory>> $completion) {
    final String _sql = "SELECT * FROM `OverlayCategory`";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // A cancellation signal lets cancelling the calling coroutine abort a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OverlayCategory>>() {
      @Override
      public List<OverlayCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of `SELECT *` does not matter; a
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDescription");
          final int _cursorIndexOfOverlays = CursorUtil.getColumnIndexOrThrow(_cursor, "overlays");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfExploreSectionBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exploreSectionBackgroundUrl");
          final int _cursorIndexOfIncludeInExploreSection = CursorUtil.getColumnIndexOrThrow(_cursor, "includeInExploreSection");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<OverlayCategory> _result = new ArrayList<OverlayCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OverlayCategory _item;
            final int _tmpId;
            // `id` is written with `bindLong` but read back as an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final ArrayList<CategorizedOverlay> _tmpOverlays;
            if (_cursor.isNull(_cursorIndexOfOverlays)) {
              // A NULL overlays column is still passed to the converter as null, so the resulting
              // list depends on how the converter handles null.
              _tmpOverlays = CategorizedOverlayConverter.INSTANCE.deserialize(null);
            } else {
              _tmpOverlays = CategorizedOverlayConverter.INSTANCE.deserialize(_cursor.getString(_cursorIndexOfOverlays));
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpExploreSectionBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfExploreSectionBackgroundUrl)) {
              _tmpExploreSectionBackgroundUrl = null;
            } else {
              _tmpExploreSectionBackgroundUrl = _cursor.getString(_cursorIndexOfExploreSectionBackgroundUrl);
            }
            final boolean _tmpIncludeInExploreSection;
            // Any nonzero stored value becomes true; for example, 1 becomes true and 0 becomes
            // false.
            _tmpIncludeInExploreSection = _cursor.getInt(_cursorIndexOfIncludeInExploreSection) != 0;
            _item = new OverlayCategory(_tmpId,_tmpName,_tmpSubtitle,_tmpCategoryDescription,_tmpOverlays,_tmpIconUrl,_tmpExploreSectionBackgroundUrl,_tmpIncludeInExploreSection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so an
          // exception thrown while mapping a row does not leak either one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOverlayCategories(final List<OverlayCategory> layers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so a failure partway through rolls back the entire
          // batch; an empty list commits nothing.
          __insertionAdapterOfOverlayCategory_REPLACE.insert(layers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances are declared as required; the overlays
  // converter is reached through its static `INSTANCE`.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
