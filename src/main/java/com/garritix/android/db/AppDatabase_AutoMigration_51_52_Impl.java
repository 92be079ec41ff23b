/*
 * Moves the Room schema from 51 to 52 by adding a nullable needsRemove integer to PhotoInfo, so
 * existing photo rows read NULL rather than 0 for it.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_51_52_Impl extends Migration {
  public AppDatabase_AutoMigration_51_52_Impl() {
    super(51, 52);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Both views are dropped before the ALTER and recreated after it with the same queries as at
    // version 51; DROP VIEW has no IF EXISTS, so each view must exist when this runs.
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    db.execSQL("ALTER TABLE `PhotoInfo` ADD COLUMN `needsRemove` INTEGER DEFAULT NULL");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
    // The dashboard view still lists every DashboardItem, with the map, isUploading and
    // hasConflict columns NULL for items that are not maps or lack a MapLocalChanges row.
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
