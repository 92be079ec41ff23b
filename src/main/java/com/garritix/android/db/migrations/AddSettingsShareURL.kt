/*
 * Adds a nullable shareBaseURL TEXT column to settings, and existing rows get null.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddSettingsShareURL: Migration(
    START_VERSION, END_VERSION,
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE settings ADD COLUMN shareBaseURL TEXT DEFAULT null")
    }

    companion object {
        /**
         * Spans 8 to 13, so Room can take it as one step straight from 8.
         */
        const val START_VERSION = 8
        const val END_VERSION = 13
    }
}
