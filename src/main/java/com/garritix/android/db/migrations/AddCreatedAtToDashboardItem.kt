/*
 * Room migration from schema 6 to 7 that adds a nullable text createdAt column to dashboarditem;
 * existing rows get null.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddCreatedAtToDashboardItem: Migration(
    startVersion = START_VERSION,
    endVersion = END_VERSION
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE dashboarditem ADD COLUMN createdAt TEXT DEFAULT null")
    }

    companion object {
        const val START_VERSION = 6
        const val END_VERSION = 7
    }
}
