/*
 * Takes the schema from version 3 to 4 by adding `owner_address` as a nullable text column,
 * leaving NULL in every row already stored.
 */
package com.garritix.search.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SearchDatabase_AutoMigration_3_4_Impl extends Migration {
    public SearchDatabase_AutoMigration_3_4_Impl() {
        super(3, 4);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `recent_search` ADD COLUMN `owner_address` TEXT DEFAULT NULL");
    }
}
