/*
 * Persists analytics events and their string properties through Room and reads them back grouped
 * by event. Entity inserts and deletes go through adapters built once in the constructor, while
 * writes over a list of ids compile a statement with one placeholder per id on each call. Every
 * write method wraps its work in a transaction, so a failure rolls back that call's rows. Reads
 * that return events with properties run the event query first; queryEventsWithProperties then
 * fills an id-to-list map through a second query on EventProperty, split into chunks when there
 * are more ids than can be bound. getUnbatchedEventCount instead returns a Flow that reruns its
 * count whenever Room reports a change to Event.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.Event;
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventProperty;
import com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventWithProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the Event and EventProperty tables. Every method but getUnbatchedEventCount blocks,
 * so callers run them off the main thread. Events with their properties are read in two queries:
 * the events, then the properties of their ids.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  // Every statement, cursor and transaction of this DAO runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<EventProperty> __insertionAdapterOfEventProperty;

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Reused by every insertEvent call; bind fills the six placeholders in the column order of the
    // INSERT.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id 0 binds as 0, and SQLite replaces it with the next key of the AUTOINCREMENT column.
        return "INSERT OR ABORT INTO `Event` (`id`,`name`,`appVersion`,`userId`,`timestamp`,`batched`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        // Any non-zero id is stored as given, and an id already in the table aborts the insert
        // with a constraint error.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getAppVersion());
        statement.bindLong(4, entity.getUserId());
        statement.bindLong(5, entity.getTimestamp());
        // Booleans are stored as 1 or 0, and the read side maps any non-zero value back to true.
        final int _tmp = entity.getBatched() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfEventProperty = new EntityInsertionAdapter<EventProperty>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // As for Event, a property id of 0 becomes NULL, so SQLite assigns the next key.
        return "INSERT OR ABORT INTO `EventProperty` (`id`,`eventId`,`propertyKey`,`propertyValue`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventProperty entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEventId());
        statement.bindString(3, entity.getPropertyKey());
        statement.bindString(4, entity.getPropertyValue());
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so a delete removes whichever row has that id, whatever the
        // Event's other fields hold.
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Event entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // SharedSQLiteStatement keeps one compiled statement for reuse; acquire and release in
    // deleteAllEvents hand it out and take it back.
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Event";
        return _query;
      }
    };
  }

  @Override
  public long insertEvent(final Event event) {
    // Room's guard that throws when this blocking call is made while a suspending transaction is
    // marked on this thread without this thread holding the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, which is the same value as id because id is an INTEGER PRIMARY KEY;
      // inserting id 0 after a last key of 7 returns 8.
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProperty(final EventProperty property) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      __insertionAdapterOfEventProperty.insert(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each event by id in turn, and the shared transaction commits all of the deletes or
      // none of them.
      __deletionAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventAndProperties(final Event event, final List<EventProperty> properties) {
    // Everything the base method writes shares this transaction, so an exception from it rolls
    // back all of its inserts.
    __db.beginTransaction();
    try {
      super.insertEventAndProperties(event, properties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> setEventsBatchedAndReturnEventIds() {
    // The read and the update share this transaction, as the @Transaction on the DAO asks.
    __db.beginTransaction();
    try {
      final List<Integer> _result = super.setEventsBatchedAndReturnEventIds();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEvents() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even when the delete or the transaction
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes Event rows only; this statement leaves EventProperty rows in place.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  @Override
  public List<EventWithProperties> getUnbatchedEvents() {
    // batched holds 0 or 1, and false compares equal to 0.
    final String _sql = "SELECT * FROM Event WHERE batched = false";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the event query and the property query in queryEventsWithProperties on
    // one consistent state.
    __db.beginTransaction();
    try {
      final List<EventWithProperties> _result = queryEventsWithProperties(_statement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventProperty> getEventProperties(final int eventId) {
    final String _sql = "SELECT * FROM EventProperty WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, and an event with no properties yields an empty list.
      final List<EventProperty> _result = new ArrayList<EventProperty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEventProperty(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> getUnbatchedEventCount() {
    final String _sql = "SELECT COUNT(*) FROM Event WHERE batched = false";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; only Event is observed, so a change to
    // EventProperty alone does not rerun the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Event"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even on an empty table, so no unbatched events gives 0; the
          // else branch covers a cursor with no row.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow may rerun call many times, so the statement is released only when the garbage
        // collector collects this callable.
        _statement.release();
      }
    });
  }

  @Override
  public List<EventWithProperties> getEventsForIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Event WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: ids [3, 5, 9] give IN (?,?,?), bound in order to positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // No transaction wraps this call, so the event query and the property query run separately.
    return queryEventsWithProperties(_statement);
  }

  @Override
  public void setEventsBatched(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Event SET batched = true WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the number of placeholders follows the size of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventsForIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Event WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Removes Event rows only, leaving their EventProperty rows in place.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getEventPrimaryKeyForRowId(final long rowId) {
    // rowid and id name the same value for an INTEGER PRIMARY KEY column, so this returns the
    // rowid itself when the row exists.
    final String _sql = "SELECT id FROM Event WHERE rowid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 when no event has that rowid.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the events the statement selects, then the properties whose eventId is among theirs.
  private List<EventWithProperties> queryEventsWithProperties(final RoomSQLiteQuery _statement) {
    // Expects a statement that selects every Event column, since each column is looked up by name
    // and a missing one throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBatched = CursorUtil.getColumnIndexOrThrow(_cursor, "batched");
      // Keyed by Long because the property query reads eventId with getLong; event ids are widened
      // with (long) both when the map is filled and when it is read.
      final HashMap<Long, ArrayList<EventProperty>> _collectionProperties = new HashMap<Long, ArrayList<EventProperty>>();
      final List<Event> _events = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpBatched = _cursor.getInt(_cursorIndexOfBatched) != 0;
        _events.add(new Event(_tmpId,_tmpName,_tmpAppVersion,_tmpUserId,_tmpTimestamp,_tmpBatched));
        // Every event gets an empty list first, so an event without properties ends with an empty
        // list, and the relation query learns every id it must ask for.
        _collectionProperties.put((long) _tmpId, new ArrayList<EventProperty>());
      }
      // Fills the lists in place; each EventWithProperties below takes the list stored under its
      // event id.
      __fetchRelationshipEventPropertyAsEventProperty(_collectionProperties);
      final List<EventWithProperties> _result = new ArrayList<EventWithProperties>(_events.size());
      for (Event _event : _events) {
        _result.add(new EventWithProperties(_event, _collectionProperties.get((long) _event.getId())));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshipEventPropertyAsEventProperty(
      @NonNull final HashMap<Long, ArrayList<EventProperty>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no events there is no query, which also keeps an empty IN () out of the SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With too many ids for one statement, the key set is split into maps of
    // MAX_BIND_PARAMETER_CNT keys each, so 2,500 ids with a limit of 999 run as 999, 999 and 502.
    if (__mapKeySet.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<EventProperty>> _tmpInnerMap = new HashMap<Long, ArrayList<EventProperty>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (Long _key : __mapKeySet) {
        // The chunk map holds the same list objects as _map, so rows added by the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_key, _map.get(_key));
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventPropertyAsEventProperty(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<EventProperty>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (!_tmpInnerMap.isEmpty()) {
        __fetchRelationshipEventPropertyAsEventProperty(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`eventId`,`propertyKey`,`propertyValue` FROM `EventProperty` WHERE `eventId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventId");
      // Without an eventId column nothing can be matched, so the lists stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<EventProperty> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in this map are skipped.
        if (_tmpRelation != null) {
          _tmpRelation.add(readEventProperty(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Looks up the columns by name on every call, so it reads the cursor's current row from either
  // the full SELECT * or the explicit column list.
  private static EventProperty readEventProperty(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
    final int _cursorIndexOfPropertyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyKey");
    final int _cursorIndexOfPropertyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyValue");
    return new EventProperty(_cursor.getInt(_cursorIndexOfId),_cursor.getInt(_cursorIndexOfEventId),_cursor.getString(_cursorIndexOfPropertyKey),_cursor.getString(_cursorIndexOfPropertyValue));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
