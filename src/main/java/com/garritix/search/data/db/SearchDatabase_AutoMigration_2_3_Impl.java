/*
 * Moves the schema from version 2 to 3 by adding `query_term` as a nullable text column, so every
 * existing `recent_search` row gets NULL in it.
 */
package com.garritix.search.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SearchDatabase_AutoMigration_2_3_Impl extends Migration {
    public SearchDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `recent_search` ADD COLUMN `query_term` TEXT DEFAULT NULL");
    }
}
