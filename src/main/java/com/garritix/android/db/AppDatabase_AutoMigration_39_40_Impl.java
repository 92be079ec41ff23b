/*
 * Moves the Room schema from 39 to 40 by adding a nullable oauthProvider text column to User;
 * existing rows read it as NULL.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_39_40_Impl extends Migration {
  public AppDatabase_AutoMigration_39_40_Impl() {
    super(39, 40);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `User` ADD COLUMN `oauthProvider` TEXT DEFAULT NULL");
  }
}
