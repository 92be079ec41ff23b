/*
 * Stores overlay records in one SQLite table and reads them back through Room. Writes run inside a
 * database transaction on Room's coroutine executor: clearing the table, and upserting a list.
 * Reads build a pooled query, turn each cursor row back into an Overlay, and release the query
 * when done: every row, rows whose state-id column matches a LIKE pattern, one row by id, and an
 * existence check. All write and read paths use the same 17 columns, and four converter singletons
 * turn list and map fields into strings on the way in and parse them back on the way out. Each DAO
 * method takes a Continuation and finishes through CoroutinesRoom.execute.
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

import com.garritix.android.db.converters.CollectionsMapNonNullableConverter;
import com.garritix.android.db.converters.MapArrayListNonNullableConverter;
import com.garritix.android.db.converters.OverlayLegendConverter;
import com.garritix.android.db.converters.StringArrayListConverter;
import com.garritix.android.model.layer.mapright.Overlay;
import com.garritix.android.model.layer.mapright.OverlayLegend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OverlayDao over one RoomDatabase. The two statement helpers are built once in the
 * constructor and reused by every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OverlayDao_Impl implements OverlayDao {
  // Passed to each helper below and used by every query and transaction, so all work here goes to
  // the same database.
  private final RoomDatabase __db;

  // A single compiled DELETE reused across calls. It has to be acquired before use and released
  // afterwards, as removeLayers does.
  private final SharedSQLiteStatement __preparedStmtOfRemoveLayers;

  // Pairs an insert adapter with an update adapter. An insert that fails on a unique-constraint
  // conflict falls back to the update for that same entity.
  private final EntityUpsertionAdapter<Overlay> __upsertionAdapterOfOverlay;

  public OverlayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The lower-case table name here and the mixed-case one in the adapter SQL name the same
    // table, because SQLite identifiers are case-insensitive.
    this.__preparedStmtOfRemoveLayers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM maprightlayer";
        return _query;
      }
    };
    // A plain INSERT with no conflict clause, so a duplicate key raises a constraint error; that
    // error is what lets the upsertion adapter switch to the update below.
    this.__upsertionAdapterOfOverlay = new EntityUpsertionAdapter<Overlay>(new EntityInsertionAdapter<Overlay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 17 in bind below, so adding or moving a
        // column means changing both together. The readers look columns up by name, so they depend
        // only on the names.
        return "INSERT INTO `MaprightLayer` (`id`,`key`,`serializedStates`,`layerIndex`,`label`,`listIndex`,`layerSubgroup`,`minZoom`,`maxZoom`,`stateIds`,`sources`,`layers`,`overlayDescription`,`legends`,`groupId`,`categorization`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Overlay entity) {
        // id is bound as a long; the int value widens without loss.
        statement.bindLong(1, entity.getId());
        // key, serializedStates, label, overlayDescription and the four converter outputs are
        // bound without a null check. They must be non-null, because bindString does not accept
        // null.
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getSerializedStates());
        // Nullable fields bind SQL NULL rather than a default, so readers can tell a missing value
        // from zero. For example, a null layerIndex is stored as NULL and comes back as null, not
        // 0.
        if (entity.getLayerIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLayerIndex());
        }
        statement.bindString(5, entity.getLabel());
        if (entity.getListIndex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getListIndex());
        }
        if (entity.getLayerSubgroup() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLayerSubgroup());
        }
        if (entity.getMinZoom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMinZoom());
        }
        if (entity.getMaxZoom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxZoom());
        }
        // The four collection fields are each stored as one string. Each converter's serialize
        // must stay paired with its deserialize in the readers so a value such as the stateIds
        // list round-trips.
        statement.bindString(10, StringArrayListConverter.INSTANCE.serialize(entity.getStateIds()));
        statement.bindString(11, CollectionsMapNonNullableConverter.INSTANCE.serialize(entity.getSources()));
        statement.bindString(12, MapArrayListNonNullableConverter.INSTANCE.serialize(entity.getLayers()));
        statement.bindString(13, entity.getOverlayDescription());
        statement.bindString(14, OverlayLegendConverter.INSTANCE.serialize(entity.getLegends()));
        if (entity.getGroupId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getGroupId());
        }
        if (entity.getCategorization() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCategorization());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getThumbnail());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Overlay>(__db) {
      // The update half of the upsert, used only after an insert conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten, including the three in the WHERE clause. Because slots 18 to
        // 20 come from the same entity, those three keep their values and the other fourteen take
        // the entity's.
        return "UPDATE `MaprightLayer` SET `id` = ?,`key` = ?,`serializedStates` = ?,`layerIndex` = ?,`label` = ?,`listIndex` = ?,`layerSubgroup` = ?,`minZoom` = ?,`maxZoom` = ?,`stateIds` = ?,`sources` = ?,`layers` = ?,`overlayDescription` = ?,`legends` = ?,`groupId` = ?,`categorization` = ?,`thumbnail` = ? WHERE `id` = ? AND `key` = ? AND `label` = ?";
      }

      // Binds slots 1 to 17 in the same order as the insert, then slots 18 to 20 for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Overlay entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getSerializedStates());
        if (entity.getLayerIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLayerIndex());
        }
        statement.bindString(5, entity.getLabel());
        if (entity.getListIndex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getListIndex());
        }
        if (entity.getLayerSubgroup() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLayerSubgroup());
        }
        if (entity.getMinZoom() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMinZoom());
        }
        if (entity.getMaxZoom() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getMaxZoom());
        }
        statement.bindString(10, StringArrayListConverter.INSTANCE.serialize(entity.getStateIds()));
        statement.bindString(11, CollectionsMapNonNullableConverter.INSTANCE.serialize(entity.getSources()));
        statement.bindString(12, MapArrayListNonNullableConverter.INSTANCE.serialize(entity.getLayers()));
        statement.bindString(13, entity.getOverlayDescription());
        statement.bindString(14, OverlayLegendConverter.INSTANCE.serialize(entity.getLegends()));
        if (entity.getGroupId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getGroupId());
        }
        if (entity.getCategorization() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCategorization());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getThumbnail());
        }
        // The WHERE values come from the entity itself, so only a row whose id, key and label all
        // equal the entity's is updated.
        statement.bindLong(18, entity.getId());
        statement.bindString(19, entity.getKey());
        statement.bindString(20, entity.getLabel());
      }
    });
  }

  // Deletes every row of the table in one transaction and finishes with Unit. The true flag tells
  // CoroutinesRoom.execute this is a transactional write.
  @Override
  public Object removeLayers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally. It goes back to the helper whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLayers.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without setTransactionSuccessful, the endTransaction in the finally block would roll
            // the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveLayers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Upserts the whole list in one transaction. If any entity throws, setTransactionSuccessful is
  // skipped and none of the writes are kept. An empty list commits an empty transaction.
  @Override
  public Object insertLayers(final List<Overlay> layers,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction wraps the per-entity insert-or-update steps, so a batch of many
        // entities is committed once rather than row by row.
        __db.beginTransaction();
        try {
          // For each entity, tries the insert and, on a unique-constraint conflict, runs the
          // update bound from the same entity.
          __upsertionAdapterOfOverlay.upsert(layers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row whose serialized stateIds string matches the given pattern, as a new list in
  // cursor order. The list is empty when nothing matches.
  @Override
  public Object getLayersForState(final String stateAbb,
      final Continuation<? super List<Overlay>> $completion) {
    // The argument becomes the whole LIKE pattern and no wildcards are added. To match inside the
    // serialized list, the caller must pass % itself; otherwise SQLite's LIKE compares against the
    // entire stored string, ignoring case only for ASCII letters.
    final String _sql = "SELECT * FROM maprightlayer WHERE stateIds LIKE ?";
    // The 1 is the number of bind slots. The pooled query must be released, which the finally
    // block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, stateAbb);
    // The signal is handed to CoroutinesRoom.execute so the read can be cancelled with its
    // coroutine. The false flag means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Overlay>>() {
      @Override
      @NonNull
      public List<Overlay> call() throws Exception {
        // The query runs with no cancellation signal of its own. Closing the cursor and releasing
        // the statement are left to the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order produced by SELECT * does not matter. A
          // missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSerializedStates = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedStates");
          final int _cursorIndexOfLayerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layerIndex");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfListIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listIndex");
          final int _cursorIndexOfLayerSubgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "layerSubgroup");
          final int _cursorIndexOfMinZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "minZoom");
          final int _cursorIndexOfMaxZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "maxZoom");
          final int _cursorIndexOfStateIds = CursorUtil.getColumnIndexOrThrow(_cursor, "stateIds");
          final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
          final int _cursorIndexOfLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "layers");
          final int _cursorIndexOfOverlayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayDescription");
          final int _cursorIndexOfLegends = CursorUtil.getColumnIndexOrThrow(_cursor, "legends");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCategorization = CursorUtil.getColumnIndexOrThrow(_cursor, "categorization");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // The initial capacity is the row count, so the list does not grow while rows are added.
          final List<Overlay> _result = new ArrayList<Overlay>(_cursor.getCount());
          // Each pass maps one row into a new Overlay. A throw partway through drops the whole
          // result, but the finally block still runs.
          while (_cursor.moveToNext()) {
            final Overlay _item;
            final int _tmpId;
            // id is read as an int with no null check, which matches the unconditional bindLong on
            // write.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSerializedStates;
            _tmpSerializedStates = _cursor.getString(_cursorIndexOfSerializedStates);
            final Integer _tmpLayerIndex;
            // isNull must be checked first because getInt on a NULL column returns 0, which would
            // turn a missing layerIndex into 0.
            if (_cursor.isNull(_cursorIndexOfLayerIndex)) {
              _tmpLayerIndex = null;
            } else {
              _tmpLayerIndex = _cursor.getInt(_cursorIndexOfLayerIndex);
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Integer _tmpListIndex;
            if (_cursor.isNull(_cursorIndexOfListIndex)) {
              _tmpListIndex = null;
            } else {
              _tmpListIndex = _cursor.getInt(_cursorIndexOfListIndex);
            }
            final String _tmpLayerSubgroup;
            if (_cursor.isNull(_cursorIndexOfLayerSubgroup)) {
              _tmpLayerSubgroup = null;
            } else {
              _tmpLayerSubgroup = _cursor.getString(_cursorIndexOfLayerSubgroup);
            }
            final Integer _tmpMinZoom;
            if (_cursor.isNull(_cursorIndexOfMinZoom)) {
              _tmpMinZoom = null;
            } else {
              _tmpMinZoom = _cursor.getInt(_cursorIndexOfMinZoom);
            }
            final Integer _tmpMaxZoom;
            if (_cursor.isNull(_cursorIndexOfMaxZoom)) {
              _tmpMaxZoom = null;
            } else {
              _tmpMaxZoom = _cursor.getInt(_cursorIndexOfMaxZoom);
            }
            final ArrayList<String> _tmpStateIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStateIds);
            // The stored string is parsed by the same converter that produced it in bind.
            _tmpStateIds = StringArrayListConverter.INSTANCE.deserialize(_tmp);
            final Map<String, Object> _tmpSources;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSources);
            // A map field is rebuilt from its string the same way; which value types come back
            // depends on the converter.
            _tmpSources = CollectionsMapNonNullableConverter.INSTANCE.deserialize(_tmp_1);
            final ArrayList<Map<String, Object>> _tmpLayers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLayers);
            _tmpLayers = MapArrayListNonNullableConverter.INSTANCE.deserialize(_tmp_2);
            final String _tmpOverlayDescription;
            _tmpOverlayDescription = _cursor.getString(_cursorIndexOfOverlayDescription);
            final ArrayList<OverlayLegend> _tmpLegends;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLegends);
            // Legends are parsed into a fresh list of OverlayLegend objects for every row.
            _tmpLegends = OverlayLegendConverter.INSTANCE.deserialize(_tmp_3);
            final Integer _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            }
            // The constructor takes the first 15 column values. categorization and thumbnail are
            // applied through setters afterwards, so the object lacks them for a moment.
            _item = new Overlay(_tmpId,_tmpKey,_tmpSerializedStates,_tmpLayerIndex,_tmpLabel,_tmpListIndex,_tmpLayerSubgroup,_tmpMinZoom,_tmpMaxZoom,_tmpStateIds,_tmpSources,_tmpLayers,_tmpOverlayDescription,_tmpLegends,_tmpGroupId);
            final String _tmpCategorization;
            if (_cursor.isNull(_cursorIndexOfCategorization)) {
              _tmpCategorization = null;
            } else {
              _tmpCategorization = _cursor.getString(_cursorIndexOfCategorization);
            }
            // Called even when the column is NULL, so null is passed to the setter.
            _item.setCategorization(_tmpCategorization);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both steps run even if a
          // converter throws mid-row.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same row mapping as the state query but with no filter and zero bind slots. It
  // returns every row, or an empty list when the table is empty.
  @Override
  public Object getAllLayers(final Continuation<? super List<Overlay>> $completion) {
    final String _sql = "SELECT * FROM maprightlayer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction, with a cancellation signal, just like the state query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Overlay>>() {
      @Override
      @NonNull
      public List<Overlay> call() throws Exception {
        // The mapping below repeats the state query column by column. A change to how one column
        // is handled has to be made in all three readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSerializedStates = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedStates");
          final int _cursorIndexOfLayerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layerIndex");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfListIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listIndex");
          final int _cursorIndexOfLayerSubgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "layerSubgroup");
          final int _cursorIndexOfMinZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "minZoom");
          final int _cursorIndexOfMaxZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "maxZoom");
          final int _cursorIndexOfStateIds = CursorUtil.getColumnIndexOrThrow(_cursor, "stateIds");
          final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
          final int _cursorIndexOfLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "layers");
          final int _cursorIndexOfOverlayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayDescription");
          final int _cursorIndexOfLegends = CursorUtil.getColumnIndexOrThrow(_cursor, "legends");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCategorization = CursorUtil.getColumnIndexOrThrow(_cursor, "categorization");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Sized to the row count, as in the state query.
          final List<Overlay> _result = new ArrayList<Overlay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Overlay _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSerializedStates;
            _tmpSerializedStates = _cursor.getString(_cursorIndexOfSerializedStates);
            final Integer _tmpLayerIndex;
            if (_cursor.isNull(_cursorIndexOfLayerIndex)) {
              _tmpLayerIndex = null;
            } else {
              _tmpLayerIndex = _cursor.getInt(_cursorIndexOfLayerIndex);
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Integer _tmpListIndex;
            if (_cursor.isNull(_cursorIndexOfListIndex)) {
              _tmpListIndex = null;
            } else {
              _tmpListIndex = _cursor.getInt(_cursorIndexOfListIndex);
            }
            final String _tmpLayerSubgroup;
            if (_cursor.isNull(_cursorIndexOfLayerSubgroup)) {
              _tmpLayerSubgroup = null;
            } else {
              _tmpLayerSubgroup = _cursor.getString(_cursorIndexOfLayerSubgroup);
            }
            final Integer _tmpMinZoom;
            if (_cursor.isNull(_cursorIndexOfMinZoom)) {
              _tmpMinZoom = null;
            } else {
              _tmpMinZoom = _cursor.getInt(_cursorIndexOfMinZoom);
            }
            final Integer _tmpMaxZoom;
            if (_cursor.isNull(_cursorIndexOfMaxZoom)) {
              _tmpMaxZoom = null;
            } else {
              _tmpMaxZoom = _cursor.getInt(_cursorIndexOfMaxZoom);
            }
            final ArrayList<String> _tmpStateIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStateIds);
            _tmpStateIds = StringArrayListConverter.INSTANCE.deserialize(_tmp);
            final Map<String, Object> _tmpSources;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSources);
            _tmpSources = CollectionsMapNonNullableConverter.INSTANCE.deserialize(_tmp_1);
            final ArrayList<Map<String, Object>> _tmpLayers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLayers);
            _tmpLayers = MapArrayListNonNullableConverter.INSTANCE.deserialize(_tmp_2);
            final String _tmpOverlayDescription;
            _tmpOverlayDescription = _cursor.getString(_cursorIndexOfOverlayDescription);
            final ArrayList<OverlayLegend> _tmpLegends;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLegends);
            _tmpLegends = OverlayLegendConverter.INSTANCE.deserialize(_tmp_3);
            final Integer _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            }
            // Builds the object from the same 15 constructor arguments, then sets the last two
            // fields below.
            _item = new Overlay(_tmpId,_tmpKey,_tmpSerializedStates,_tmpLayerIndex,_tmpLabel,_tmpListIndex,_tmpLayerSubgroup,_tmpMinZoom,_tmpMaxZoom,_tmpStateIds,_tmpSources,_tmpLayers,_tmpOverlayDescription,_tmpLegends,_tmpGroupId);
            final String _tmpCategorization;
            if (_cursor.isNull(_cursorIndexOfCategorization)) {
              _tmpCategorization = null;
            } else {
              _tmpCategorization = _cursor.getString(_cursorIndexOfCategorization);
            }
            _item.setCategorization(_tmpCategorization);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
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

  // Reports whether the table holds at least one row, without loading or mapping any rows.
  @Override
  public Object hasMaprightLayers(final Continuation<? super Boolean> $completion) {
    // EXISTS yields a single row holding 1 if the inner select finds any row and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM maprightlayer)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result is a Boolean computed from one integer, so no column indexes or converters are
    // needed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // With EXISTS the first row is always present, so the result is the 0-or-1 value; for
          // example, 1 gives true. The else branch returns false if no row comes back.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one overlay by id and finishes with null when no row matches.
  @Override
  public Object getOverlay(final String identifier,
      final Continuation<? super Overlay> $completion) {
    // One bind slot, filled from the identifier argument below.
    final String _sql = "SELECT * FROM maprightlayer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result type is nullable here, unlike the list readers, because a lookup can find
    // nothing.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Overlay>() {
      @Override
      @Nullable
      public Overlay call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSerializedStates = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedStates");
          final int _cursorIndexOfLayerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "layerIndex");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfListIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "listIndex");
          final int _cursorIndexOfLayerSubgroup = CursorUtil.getColumnIndexOrThrow(_cursor, "layerSubgroup");
          final int _cursorIndexOfMinZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "minZoom");
          final int _cursorIndexOfMaxZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "maxZoom");
          final int _cursorIndexOfStateIds = CursorUtil.getColumnIndexOrThrow(_cursor, "stateIds");
          final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
          final int _cursorIndexOfLayers = CursorUtil.getColumnIndexOrThrow(_cursor, "layers");
          final int _cursorIndexOfOverlayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayDescription");
          final int _cursorIndexOfLegends = CursorUtil.getColumnIndexOrThrow(_cursor, "legends");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfCategorization = CursorUtil.getColumnIndexOrThrow(_cursor, "categorization");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final Overlay _result;
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSerializedStates;
            _tmpSerializedStates = _cursor.getString(_cursorIndexOfSerializedStates);
            final Integer _tmpLayerIndex;
            if (_cursor.isNull(_cursorIndexOfLayerIndex)) {
              _tmpLayerIndex = null;
            } else {
              _tmpLayerIndex = _cursor.getInt(_cursorIndexOfLayerIndex);
            }
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final Integer _tmpListIndex;
            if (_cursor.isNull(_cursorIndexOfListIndex)) {
              _tmpListIndex = null;
            } else {
              _tmpListIndex = _cursor.getInt(_cursorIndexOfListIndex);
            }
            final String _tmpLayerSubgroup;
            if (_cursor.isNull(_cursorIndexOfLayerSubgroup)) {
              _tmpLayerSubgroup = null;
            } else {
              _tmpLayerSubgroup = _cursor.getString(_cursorIndexOfLayerSubgroup);
            }
            final Integer _tmpMinZoom;
            if (_cursor.isNull(_cursorIndexOfMinZoom)) {
              _tmpMinZoom = null;
            } else {
              _tmpMinZoom = _cursor.getInt(_cursorIndexOfMinZoom);
            }
            final Integer _tmpMaxZoom;
            if (_cursor.isNull(_cursorIndexOfMaxZoom)) {
              _tmpMaxZoom = null;
            } else {
              _tmpMaxZoom = _cursor.getInt(_cursorIndexOfMaxZoom);
            }
            final ArrayList<String> _tmpStateIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStateIds);
            _tmpStateIds = StringArrayListConverter.INSTANCE.deserialize(_tmp);
            final Map<String, Object> _tmpSources;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSources);
            _tmpSources = CollectionsMapNonNullableConverter.INSTANCE.deserialize(_tmp_1);
            final ArrayList<Map<String, Object>> _tmpLayers;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLayers);
            _tmpLayers = MapArrayListNonNullableConverter.INSTANCE.deserialize(_tmp_2);
            final String _tmpOverlayDescription;
            _tmpOverlayDescription = _cursor.getString(_cursorIndexOfOverlayDescription);
            final ArrayList<OverlayLegend> _tmpLegends;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLegends);
            _tmpLegends = OverlayLegendConverter.INSTANCE.deserialize(_tmp_3);
            final Integer _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            }
            // The mapping matches the list readers, but the object is assigned straight to the
            // result instead of being added to a list.
            _result = new Overlay(_tmpId,_tmpKey,_tmpSerializedStates,_tmpLayerIndex,_tmpLabel,_tmpListIndex,_tmpLayerSubgroup,_tmpMinZoom,_tmpMaxZoom,_tmpStateIds,_tmpSources,_tmpLayers,_tmpOverlayDescription,_tmpLegends,_tmpGroupId);
            final String _tmpCategorization;
            if (_cursor.isNull(_cursorIndexOfCategorization)) {
              _tmpCategorization = null;
            } else {
              _tmpCategorization = _cursor.getString(_cursorIndexOfCategorization);
            }
            _result.setCategorization(_tmpCategorization);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _result.setThumbnail(_tmpThumbnail);
          } else {
            // No matching row gives null, which the caller must handle.
            _result = null;
          }
          // Reached only after every column has been read, so a converter failure throws instead
          // of returning a partly filled overlay.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list; every converter used in this class is reached through its static
  // INSTANCE field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
