/*
 * Adds nullable temporaryToolsIds and temporaryOldToolsIds TEXT columns to map, null for existing
 * rows.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddTemporaryToolIdToMap : Migration(START_VERSION, END_VERSION) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE map ADD COLUMN temporaryToolsIds TEXT DEFAULT null")
        database.execSQL("ALTER TABLE map ADD COLUMN temporaryOldToolsIds TEXT DEFAULT null")
    }

    companion object {
        const val START_VERSION = 8
        /**
         * Spans 8 to 10, letting Room jump two versions in one step.
         */
        const val END_VERSION = 10
    }
}
