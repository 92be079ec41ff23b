/*
 * Moves the Room schema from 38 to 39 by adding a nullable role text column to User; existing rows
 * read it as NULL.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_38_39_Impl extends Migration {
  public AppDatabase_AutoMigration_38_39_Impl() {
    super(38, 39);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `User` ADD COLUMN `role` TEXT DEFAULT NULL");
  }
}
