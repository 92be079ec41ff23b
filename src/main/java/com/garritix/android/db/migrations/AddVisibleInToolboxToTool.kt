/*
 * Migration 7 to 9 adds a visibleInToolbox INTEGER column to each table in
 * AddMapIdToFilterAndTool.TOOL_TABLES.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddVisibleInToolboxToTool : Migration(START_VERSION, END_VERSION) {

    override fun migrate(database: SupportSQLiteDatabase) {
        updateTools(database)
    }

    private fun updateTools(database: SupportSQLiteDatabase) {
        // The same ALTER runs once per listed table; DEFAULT 1 fills every existing row with 1
        // instead of null.
        AddMapIdToFilterAndTool.TOOL_TABLES.forEach { table ->
            database.execSQL("ALTER TABLE `$table` ADD COLUMN visibleInToolbox INTEGER DEFAULT 1")
        }
    }

    companion object {
        const val START_VERSION = 7
        const val END_VERSION = 9
    }
}
