/*
 * Moves the Room schema from 41 to 42 by adding boldPromotionalItems to SubscriptionPlan as
 * required text; existing rows are filled with the text '[]'.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_41_42_Impl extends Migration {
  public AppDatabase_AutoMigration_41_42_Impl() {
    super(41, 42);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `SubscriptionPlan` ADD COLUMN `boldPromotionalItems` TEXT NOT NULL DEFAULT '[]'");
  }
}
