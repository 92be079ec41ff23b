/*
 * Upgrades the schema from version 57 to 58 by adding a FeatureAudit table keyed by editId and
 * tied to Map, plus an index on its mapId. The table is new and starts empty, so nothing is copied
 * and no foreign-key check runs. The two views are dropped and recreated around the change.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_57_58_Impl extends Migration {
  public AppDatabase_AutoMigration_57_58_Impl() {
    super(57, 58);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // Deleting a Map deletes its FeatureAudit rows through ON DELETE CASCADE. geoJson is the only
    // nullable column, and a second row with an editId already present is rejected by the primary
    // key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureAudit` (`editId` TEXT NOT NULL, `mapId` INTEGER NOT NULL, `featureId` TEXT NOT NULL, `editType` TEXT NOT NULL, `originatedAt` TEXT NOT NULL, `geoJson` TEXT, PRIMARY KEY(`editId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The index lets the rows for one map, including those the cascade removes, be found without
    // scanning the whole table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_feature_audit_mapId` ON `FeatureAudit` (`mapId`)");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
  }
}
