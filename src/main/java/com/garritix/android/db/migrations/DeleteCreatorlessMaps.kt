/*
 * Migration 55 to 56 removes every Map row with a null creatorId, and rows that have any creatorId
 * stay.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DeleteCreatorlessMaps : Migration(START_VERSION, END_VERSION) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "DELETE FROM Map WHERE creatorId IS NULL"
        )
    }

    companion object {
        private const val START_VERSION = 55
        private const val END_VERSION = 56
    }
}
