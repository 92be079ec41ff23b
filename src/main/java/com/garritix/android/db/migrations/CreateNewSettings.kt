/*
 * Migration 36 to 37 rebuilds Settings with NOT NULL columns plus homeMapDefaultBasemap and adds
 * three zoom columns to Basemap. Settings goes through a copy: create SettingsNew, copy rows, drop
 * Settings, rename the copy.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateNewSettings : Migration(START_VERSION, END_VERSION) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE cannot make existing columns NOT NULL, hence the new table.
        db.execSQL(
            """
            CREATE TABLE $NEW_SETTINGS (
                id INTEGER PRIMARY KEY NOT NULL DEFAULT 0,
                parcelsApiUrl TEXT NOT NULL,
                shareBaseURL TEXT NOT NULL,
                hexagonSharedURL TEXT NOT NULL,
                homeMapDefaultBasemap TEXT NOT NULL
            )
            """
        )
        // COALESCE turns nulls into '' so that every row fits the NOT NULL columns; each row gets
        // 'mb_outdoors' as its basemap.
        db.execSQL(
            """
            INSERT INTO SettingsNew (id, parcelsApiUrl, shareBaseURL, hexagonSharedURL, homeMapDefaultBasemap)
            SELECT id, 
                   COALESCE(parcelsApiUrl, ''),
                   COALESCE(shareBaseURL, ''),
                   COALESCE(hexagonSharedURL, ''),
                   'mb_outdoors'
            FROM Settings
            """
        )
        db.execSQL("ALTER TABLE Basemap ADD COLUMN maxMapZoom REAL NOT NULL DEFAULT 22.0")
        db.execSQL("ALTER TABLE Basemap ADD COLUMN customDiscoverZooms TEXT NOT NULL DEFAULT '[]'")
        db.execSQL("ALTER TABLE Basemap ADD COLUMN customShareZooms TEXT NOT NULL DEFAULT '[]'")
        // Dropped only after the copy; the rename must come after this so that the name Settings
        // is free.
        db.execSQL("DROP TABLE Settings")
        db.execSQL("ALTER TABLE $NEW_SETTINGS RENAME TO Settings")
    }

    companion object {
        private const val START_VERSION = 36
        private const val END_VERSION = 37
        private const val NEW_SETTINGS = "SettingsNew"
    }
}
