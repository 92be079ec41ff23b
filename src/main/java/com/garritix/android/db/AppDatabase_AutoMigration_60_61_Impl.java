/*
 * Upgrades the schema from version 60 to 61 with one in-place change to SharedMapItem. The
 * UserAndSubscription and DashboardItemWithOfflineAndSyncInfo views are dropped first and
 * recreated unchanged afterwards.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A migration for the SharedMapItem table to add the isUnbranded column.
 */
final class AppDatabase_AutoMigration_60_61_Impl extends Migration {
  public AppDatabase_AutoMigration_60_61_Impl() {
    super(60, 61);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT 0 is
    // required, and every existing shared map reads 0.
    db.execSQL("ALTER TABLE `SharedMapItem` ADD COLUMN `isUnbranded` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    // The Map join also requires di.type = 'MAP'. A DashboardItem of any other type whose id
    // happens to match a map still gets NULL for every map and sync column.
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
  }
}
