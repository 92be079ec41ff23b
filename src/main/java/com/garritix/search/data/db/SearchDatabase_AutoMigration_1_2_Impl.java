/*
 * Upgrades the search database schema from version 1 to 2 by adding the nullable
 * `search_query_fields` text column to `recent_search`, so existing rows read NULL there.
 */
package com.garritix.search.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SearchDatabase_AutoMigration_1_2_Impl extends Migration {
    public SearchDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `recent_search` ADD COLUMN `search_query_fields` TEXT DEFAULT NULL");
    }
}
