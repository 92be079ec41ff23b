/*
 * Room database backing the `recent_search` table at schema version 4. `createOpenHelper` hands
 * SQLite a `RoomOpenHelper` whose delegate creates, drops and validates the table and forwards
 * create, open and destructive-migration events to registered callbacks. `onOpen` stores the open
 * database and starts invalidation tracking before any callback runs, and reads and writes through
 * `recentSearchDao` depend on that. Older files reach version 4 through the three single-step
 * auto-migrations, while a fresh install gets the full table directly from `createAllTables`.
 * `clearAllTables` empties the table and then checkpoints and vacuums the file.
 */
package com.garritix.search.data.db;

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

import com.garritix.search.data.dao.RecentSearchDao;
import com.garritix.search.data.dao.RecentSearchDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchDatabase_Impl extends SearchDatabase {
    /**
     * Volatile so that a thread seeing a non-null value also sees a fully built DAO;
     * `recentSearchDao` relies on this for its unlocked fast path.
     */
    private volatile RecentSearchDao _recentSearchDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 4 must equal the end version of the last auto-migration. The two hash strings
        // passed after the delegate are what Room compares with the hash stored in
        // `room_master_table` when the database opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // A fresh install places `owner_address` after `address`, but migrated files have
                // it at the end. Validation still passes because the expected columns are compared
                // as a map keyed by name, not by position.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `display_subtitle` TEXT, `location` TEXT, `acres` REAL, `address` TEXT, `owner_address` TEXT, `apn` TEXT, `city_name` TEXT, `county_name` TEXT, `state_code` TEXT, `fips` TEXT, `legal` TEXT, `search_query_fields` TEXT, `query_term` TEXT, `last_queried_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The non-unique index on `last_queried_at` must match the single index expected
                // in `onValidateSchema`, or validation fails.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_search_last_queried_at` ON `recent_search` (`last_queried_at`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the row with id 42. It has to stay identical to
                // the first hash given to `RoomOpenHelper`, or Room refuses to open the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c588169a8eb15388fe23a825b15dd4fd')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only `recent_search` is dropped here. Callbacks get `onDestructiveMigration`
                // after the table is already gone, so they cannot read its old rows.
                _db.execSQL("DROP TABLE IF EXISTS `recent_search`");
                // `mCallbacks` is null when no callback was registered with the builder, so each
                // loop over it is guarded.
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < SearchDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) SearchDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < SearchDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) SearchDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // `mDatabase` must be set before the invalidation tracker starts and before user
                // callbacks run, because both use this database object.
                SearchDatabase_Impl.this.mDatabase = _db;
                SearchDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < SearchDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) SearchDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before a migration runs, so schema changes do not
                // hit stale triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes the schema that `createAllTables` builds. Each column entry gives
                // name, SQL type, not-null flag and primary-key position, so `id` is the only key
                // column (position 1) and the rest use 0.
                HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<>(17);
                _columnsRecentSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsRecentSearch.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsRecentSearch.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsRecentSearch.put("display_subtitle", new TableInfo.Column("display_subtitle", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("acres", new TableInfo.Column("acres", "REAL", false, 0, null, 1));
                _columnsRecentSearch.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("owner_address", new TableInfo.Column("owner_address", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("apn", new TableInfo.Column("apn", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("county_name", new TableInfo.Column("county_name", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("state_code", new TableInfo.Column("state_code", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("fips", new TableInfo.Column("fips", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("legal", new TableInfo.Column("legal", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("search_query_fields", new TableInfo.Column("search_query_fields", "TEXT", false, 0, null, 1));
                _columnsRecentSearch.put("query_term", new TableInfo.Column("query_term", "TEXT", false, 0, null, 1));
                // `last_queried_at` is the only NOT NULL column besides `id`, `type` and `title`,
                // matching the CREATE statement.
                _columnsRecentSearch.put("last_queried_at", new TableInfo.Column("last_queried_at", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<>(1);
                _indicesRecentSearch.add(new TableInfo.Index("index_recent_search_last_queried_at", false, Arrays.asList("last_queried_at"), Arrays.asList("ASC")));
                TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
                // Reads the live table definition from SQLite. `equals` then compares columns,
                // foreign keys and indices against the expected description.
                TableInfo _existingRecentSearch = TableInfo.read(_db, "recent_search");
                if (!_infoRecentSearch.equals(_existingRecentSearch)) {
                    // The message includes both the expected and the found table, so a mismatch
                    // after a migration shows exactly which column or index differs.
                    return new RoomOpenHelper.ValidationResult(false, "recent_search(com.garritix.search.data.entity.RecentSearchEntity).\n Expected:\n" + _infoRecentSearch + "\n Found:\n" + _existingRecentSearch);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c588169a8eb15388fe23a825b15dd4fd", "e1e8922234ed0c388b133748ed999620");
        // `RoomOpenHelper` is set as the SQLite callback, so the platform's create, upgrade and
        // open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(roomOpenHelper).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // com.garritix.search.data.db.SearchDatabase
    public RecentSearchDao recentSearchDao() {
        // Fast path without locking once the DAO exists.
        if (this._recentSearchDao != null) {
            return this._recentSearchDao;
        }
        // The second null check under the lock stops two racing threads from each building a DAO.
        // For example, if both pass the first check, only the first to enter creates it.
        synchronized (this) {
            if (this._recentSearchDao == null) {
                this._recentSearchDao = new RecentSearchDao_Impl(this);
            }
            return this._recentSearchDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so only writes to `recent_search`
        // invalidate observers.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_search`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in `finally`, so the WAL checkpoint happens even if the delete failed. VACUUM
            // is skipped while a caller's outer transaction is still open, because SQLite cannot
            // vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Lists the converter classes the DAO needs, so Room can check that they were supplied to
        // the builder.
        _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because none of the three migrations needs a spec; each one only adds a column.
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
        // Room chains these by start and end version. A version 2 file runs 2→3 and then 3→4, and
        // a version 1 file runs all three.
        List<Migration> _autoMigrations = new ArrayList<>();
        _autoMigrations.add(new SearchDatabase_AutoMigration_1_2_Impl());
        _autoMigrations.add(new SearchDatabase_AutoMigration_2_3_Impl());
        _autoMigrations.add(new SearchDatabase_AutoMigration_3_4_Impl());
        return _autoMigrations;
    }
}
