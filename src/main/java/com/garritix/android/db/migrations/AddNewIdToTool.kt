/*
 * Room migration that goes straight from schema 8 to 10. It reuses the table list of
 * AddMapIdToFilterAndTool, so it alters those same six tables, and existing rows get null in all
 * three new columns.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the newId, oldId and originalId columns to every tool table.
 */
class AddNewIdToTool: Migration(
    startVersion = START_VERSION,
    endVersion = END_VERSION
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        for (toolTable in AddMapIdToFilterAndTool.TOOL_TABLES) {
            database.execSQL("ALTER TABLE `$toolTable` ADD COLUMN newId TEXT DEFAULT null")
            database.execSQL("ALTER TABLE `$toolTable` ADD COLUMN oldId TEXT DEFAULT null")
            database.execSQL("ALTER TABLE `$toolTable` ADD COLUMN originalId TEXT DEFAULT null")
        }
    }

    companion object {
        const val START_VERSION = 8
        const val END_VERSION = 10
    }
}
