/*
 * Moves the Room schema from 34 to 35 by creating the Basemap table, keyed by identifier, with
 * required name, sources, layers and layerImage text columns; IF NOT EXISTS leaves an existing
 * table untouched.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_34_35_Impl extends Migration {
  public AppDatabase_AutoMigration_34_35_Impl() {
    super(34, 35);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `Basemap` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `sources` TEXT NOT NULL, `layers` TEXT NOT NULL, `layerImage` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
  }
}
