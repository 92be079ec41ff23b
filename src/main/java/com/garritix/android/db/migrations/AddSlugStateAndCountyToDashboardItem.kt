/*
 * Migration 1 to 2 adds nullable slug, state and county TEXT columns to dashboarditem and leaves
 * existing rows null.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddSlugStateAndCountyToDashboardItem : Migration(START_VERSION, END_VERSION) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ADD COLUMN takes one column per statement, hence three calls.
        database.execSQL("ALTER TABLE dashboarditem ADD COLUMN slug TEXT DEFAULT null")
        database.execSQL("ALTER TABLE dashboarditem ADD COLUMN state TEXT DEFAULT null")
        database.execSQL("ALTER TABLE dashboarditem ADD COLUMN county TEXT DEFAULT null")
    }

    companion object {
        const val START_VERSION = 1
        const val END_VERSION = 2
    }
}
