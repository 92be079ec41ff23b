/*
 * Migration 2 to 3 creates the TourLocation table of timestamped coordinates.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddTourLocationTable : Migration(
    START_VERSION,
    END_VERSION
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS skips creation when the table already exists; AUTOINCREMENT stops the
        // reuse of deleted ids.
        database.execSQL("""
      CREATE TABLE
      IF NOT EXISTS `TourLocation` (
        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        `latitude` REAL NOT NULL,
        `longitude` REAL NOT NULL,
        `createdAt` TEXT NOT NULL
      )
      """
        )
    }

    companion object {
        const val START_VERSION = 2
        const val END_VERSION = 3
    }
}
