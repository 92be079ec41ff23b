/*
 * Migration 11 to 12: adds a nullable thumbnail TEXT column to MaprightLayer, and existing rows
 * get null.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Package-wide constant; AddShapeAndColorLessToIcons shadows it with its own private one.
 */
const val TABLE_NAME = "MaprightLayer"

class AddPropertiesMaprightLayer: Migration(
    START_VERSION, END_VERSION,
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN thumbnail TEXT DEFAULT null")
    }

    companion object {
        const val START_VERSION = 11
        const val END_VERSION = 12
    }
}
