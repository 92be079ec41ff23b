/*
 * Moves the Room schema from 33 to 34 by adding an integer assetsLastUpdate column to LastUpdates;
 * because it is NOT NULL, existing rows are filled with the default 0.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_33_34_Impl extends Migration {
  public AppDatabase_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `LastUpdates` ADD COLUMN `assetsLastUpdate` INTEGER NOT NULL DEFAULT 0");
  }
}
