/*
 * Migration 3 to 4 adds seven nullable plan and account columns to user, one ALTER per column
 * because SQLite adds a single column per statement.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddUserPlanInformation: Migration(
    START_VERSION, END_VERSION,
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN parcelPlan TEXT DEFAULT null")
        // Stored as INTEGER; existing rows get null, not 0.
        database.execSQL("ALTER TABLE user ADD COLUMN isTrialExtended INTEGER DEFAULT null")
        // Timestamps here and below are plain TEXT, since SQLite has no date type.
        database.execSQL("ALTER TABLE user ADD COLUMN trialExtendedAt TEXT DEFAULT null")
        database.execSQL("ALTER TABLE user ADD COLUMN address TEXT DEFAULT null")
        database.execSQL("ALTER TABLE user ADD COLUMN createdAt TEXT DEFAULT null")
        database.execSQL("ALTER TABLE user ADD COLUMN updatedAt TEXT DEFAULT null")
        database.execSQL("ALTER TABLE user ADD COLUMN purchasedStates TEXT DEFAULT null")
    }

    companion object {
        const val START_VERSION = 3
        const val END_VERSION = 4
    }
}
