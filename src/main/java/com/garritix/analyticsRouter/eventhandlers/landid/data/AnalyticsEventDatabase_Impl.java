/*
 * Builds the SQLite open helper for the analytics event store and answers Room's questions about
 * it. createOpenHelper gives Room a delegate that creates, drops, validates and opens the Event
 * and EventProperty tables. The delegate also records the schema identity in room_master_table and
 * forwards lifecycle events to the registered callbacks. eventDao lazily creates one shared
 * EventDao_Impl over this database. The invalidation tracker watches both tables so that observing
 * queries rerun after writes, and clearAllTables empties both tables in one transaction before
 * checkpointing and compacting the file.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AnalyticsEventDatabase: the Event and EventProperty tables at schema
 * version 2.
 */
public final class AnalyticsEventDatabase_Impl extends AnalyticsEventDatabase {
    /**
     * Set once by eventDao; volatile, so a thread that reads it as non-null also sees a fully
     * built DAO.
     */
    private volatile EventDao _eventDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version, which Room compares with the file's own version before
        // creating or migrating.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match the TableInfo expected in
                // onValidateSchema, or a database opened later fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `userId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `batched` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EventProperty` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `propertyKey` TEXT NOT NULL, `propertyValue` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the hash passed to RoomOpenHelper below; Room
                // compares them on open to detect a schema that changed without a version change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1937dcb45be93f11d8beaad71c0c3da5')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Event`");
                _db.execSQL("DROP TABLE IF EXISTS `EventProperty`");
                // Callbacks hear of the destructive migration only after both tables are gone, and
                // the null check covers a database built without callbacks.
                if (AnalyticsEventDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AnalyticsEventDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AnalyticsEventDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AnalyticsEventDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AnalyticsEventDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AnalyticsEventDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both can reach the open database.
                AnalyticsEventDatabase_Impl.this.mDatabase = _db;
                AnalyticsEventDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AnalyticsEventDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AnalyticsEventDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AnalyticsEventDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops the triggers whose names mark them as Room's full-text-search sync
                // triggers; neither table here is a full-text-search table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<>(6);
                // The Column arguments are name, type, not-null and position in the primary key,
                // which is 1 for id and 0 for every other column, followed by the default value.
                _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsEvent.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
                _columnsEvent.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("batched", new TableInfo.Column("batched", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so a file
                // with either one fails the comparison.
                TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingEvent = TableInfo.read(_db, "Event");
                // A false result makes Room refuse the database and report this message, which
                // shows the expected table and the table it found.
                if (!_infoEvent.equals(_existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Event(com.garritix.analyticsRouter.eventhandlers.landid.data.entity.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
                }
                HashMap<String, TableInfo.Column> _columnsEventProperty = new HashMap<>(4);
                _columnsEventProperty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEventProperty.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
                _columnsEventProperty.put("propertyKey", new TableInfo.Column("propertyKey", "TEXT", true, 0, null, 1));
                _columnsEventProperty.put("propertyValue", new TableInfo.Column("propertyValue", "TEXT", true, 0, null, 1));
                TableInfo _infoEventProperty = new TableInfo("EventProperty", _columnsEventProperty, new HashSet<>(0), new HashSet<>(0));
                TableInfo _existingEventProperty = TableInfo.read(_db, "EventProperty");
                if (!_infoEventProperty.equals(_existingEventProperty)) {
                    return new RoomOpenHelper.ValidationResult(false, "EventProperty(com.garritix.analyticsRouter.eventhandlers.landid.data.entity.EventProperty).\n Expected:\n" + _infoEventProperty + "\n Found:\n" + _existingEventProperty);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1937dcb45be93f11d8beaad71c0c3da5", "1937dcb45be93f11d8beaad71c0c3da5");
        // roomOpenHelper is the callback here, so SQLite's create, upgrade and open events on this
        // file reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase
    public EventDao eventDao() {
        // Double-checked locking: later calls are served by the read without a lock, and the check
        // inside the lock stops two threads from each building a DAO.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDao_Impl(this);
            }
            return this._eventDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Listing both tables lets queries observed through this tracker, such as the
        // unbatched-count Flow, rerun after writes to those tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event", "EventProperty");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built, because the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Event`");
            _db.execSQL("DELETE FROM `EventProperty`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction; VACUUM cannot run inside a
            // transaction, so it is skipped while an outer transaction is still open on this
            // connection.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the converters it needs, which here is the empty list from
        // EventDao_Impl.
        _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        // No auto-migration specs or auto-migrations are declared for any version step.
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
        List<Migration> _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }
}
