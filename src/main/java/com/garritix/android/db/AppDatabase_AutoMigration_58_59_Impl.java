/*
 * Upgrades the schema from version 58 to 59 by creating an empty UserEntitlement table, leaving
 * existing tables untouched. The two views are dropped and recreated around it.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_58_59_Impl extends Migration {
  public AppDatabase_AutoMigration_58_59_Impl() {
    super(58, 59);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // code is the primary key, so each code appears at most once. quota must be supplied on every
    // insert, since it is NOT NULL with no default.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntitlement` (`code` TEXT NOT NULL, `quota` INTEGER NOT NULL, PRIMARY KEY(`code`))");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    // ORDER BY di.rowid keeps the view's rows in DashboardItem rowid order. An item whose type is
    // not 'MAP' still appears, with NULL map and sync columns.
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
  }
}
