/*
 * Migration 37 to 38 adds a nullable skippedPayment INTEGER column to user, and existing rows get
 * null.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddSkippedPaymentToUserTable: Migration(
    START_VERSION, CURRENT_VERSION
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The string is split only for length; SQLite receives a single ALTER statement.
        database.execSQL(
            "ALTER TABLE user " +
                    "ADD COLUMN skippedPayment INTEGER DEFAULT null"
        )
    }

    companion object {
        const val START_VERSION = 37
        const val CURRENT_VERSION = 38
    }
}
