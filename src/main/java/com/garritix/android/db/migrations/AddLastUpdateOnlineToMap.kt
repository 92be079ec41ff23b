/*
 * Room migration from schema 10 to 11. The new integer column is filled with 0 on every existing
 * map row, not left null.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the lastUpdateOnline column to the map table.
 */
class AddLastUpdateOnlineToMap: Migration(
    startVersion = START_VERSION,
    endVersion = END_VERSION
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE map ADD COLUMN lastUpdateOnline INTEGER DEFAULT 0")
    }

    companion object {
        const val START_VERSION = 10
        const val END_VERSION = 11
    }
}
