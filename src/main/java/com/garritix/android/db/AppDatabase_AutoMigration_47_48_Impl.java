/*
 * Moves the Room schema from 47 to 48 by adding MapLocalChanges, one row per map with a required
 * isUploading flag, and creating the DashboardItemWithOfflineAndSyncInfo view. UserAndSubscription
 * is dropped and recreated unchanged around the table change.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_47_48_Impl extends Migration {
  public AppDatabase_AutoMigration_47_48_Impl() {
    super(47, 48);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS, so UserAndSubscription must already exist when this migration
    // runs.
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("CREATE TABLE IF NOT EXISTS `MapLocalChanges` (`mapId` INTEGER NOT NULL, `isUploading` INTEGER NOT NULL, PRIMARY KEY(`mapId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
    // Every DashboardItem row is kept; the offline fields come from Map only when the item's type
    // is 'MAP', and isUploading only when a MapLocalChanges row exists, otherwise they are NULL;
    // rows come back in DashboardItem rowid order.
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n" +
            "          di.*,\n" +
            "          m.lastUpdateOnline,\n" +
            "          m.savedForOffline,\n" +
            "          m.savedOfflineLayers,\n" +
            "          m.offlineData,\n" +
            "          m.offlineRegionLocation,\n" +
            "          mlc.isUploading\n" +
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
