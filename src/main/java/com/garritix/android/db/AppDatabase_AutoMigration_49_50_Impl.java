/*
 * Moves the Room schema from 49 to 50 by adding hasConflict and shouldOverwriteRemoteWithLocal to
 * MapLocalChanges and exposing hasConflict in the dashboard view. The steps run in order: drop
 * both views, alter the table, recreate UserAndSubscription unchanged, then recreate the dashboard
 * view with the new column.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_49_50_Impl extends Migration {
  public AppDatabase_AutoMigration_49_50_Impl() {
    super(49, 50);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // Both flags are required integers defaulting to false, which SQLite stores as 0, so existing
    // rows start with neither flag set.
    db.execSQL("ALTER TABLE `MapLocalChanges` ADD COLUMN `hasConflict` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `MapLocalChanges` ADD COLUMN `shouldOverwriteRemoteWithLocal` INTEGER NOT NULL DEFAULT false");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
    // hasConflict, like isUploading, is NULL rather than 0 for dashboard items that have no
    // MapLocalChanges row.
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n" +
            "          di.*,\n" +
            "          m.lastUpdateOnline,\n" +
            "          m.savedForOffline,\n" +
            "          m.savedOfflineLayers,\n" +
            "          m.offlineData,\n" +
            "          m.offlineRegionLocation,\n" +
            "          mlc.isUploading,\n" +
            "          mlc.hasConflict\n" +
            "      FROM\n" +
            "          DashboardItem di\n" +
            "      LEFT JOIN\n" +
            "          Map m ON di.id = m.id AND di.type = 'MAP'\n" +
            "      LEFT JOIN\n" +
            "          MapLocalChanges mlc ON m.id = mlc.mapId\n" +
            "      ORDER BY\n" +
            "          di.rowid");
  }
}
