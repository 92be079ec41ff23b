/*
 * Migration 13 to 14 that backfills lastUpdateOnline in map through a cursor loop.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class UpdateLastUpdateOnline : Migration(START_VERSION, END_VERSION) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Maps without a lastUpdateOnline value get 1.
        database.query("SELECT * FROM map").use { cursor ->
            while (cursor.moveToNext()) {
                // Runs once per map row, but each run covers all rows, so repeats change nothing;
                // an empty table skips it.
                database.execSQL("UPDATE map SET lastUpdateOnline = (CASE WHEN lastUpdateOnline IS NULL THEN 1 ELSE lastUpdateOnline END)")
            }
        }
    }

    companion object {
        const val START_VERSION = 13
        const val END_VERSION = 14
    }
}
