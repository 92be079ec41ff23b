/*
 * Room migration from schema 7 to 9 that adds two nullable text columns to toolinstance. Existing
 * rows get null in both: photosData defaults to null, and propertiesData has no default.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPhotoDataToToolInstance : Migration(
    startVersion = START_VERSION,
    endVersion = END_VERSION
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE toolinstance ADD COLUMN photosData TEXT DEFAULT null")

        database.execSQL("ALTER TABLE toolinstance ADD COLUMN propertiesData TEXT")
    }

    companion object {
        const val START_VERSION = 7
        const val END_VERSION = 9
    }
}
