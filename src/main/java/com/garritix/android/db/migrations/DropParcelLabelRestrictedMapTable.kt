/*
 * Migration 43 to 44 drops the ParcelLabelRestrictedMap table.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropParcelLabelRestrictedMapTable : Migration(START_VERSION, END_VERSION) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // IF EXISTS keeps this step from failing when the table is already gone.
        db.execSQL("DROP TABLE IF EXISTS ParcelLabelRestrictedMap")
    }

    companion object {
        const val START_VERSION = 43
        const val END_VERSION = 44
    }
}
