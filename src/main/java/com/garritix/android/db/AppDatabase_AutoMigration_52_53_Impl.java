/*
 * Upgrades the database schema from version 52 to 53 by adding a non-null mapIsCorrputed column to
 * MapLocalChanges. The two views are dropped before that change and recreated after it with
 * unchanged definitions.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_52_53_Impl extends Migration {
  public AppDatabase_AutoMigration_52_53_Impl() {
    super(52, 53);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Both views are dropped first, so no view is defined over a table while its columns change.
    // They come back in the last two statements.
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // A NOT NULL column added in place needs a non-null default, and every existing row receives
    // it.
    db.execSQL("ALTER TABLE `MapLocalChanges` ADD COLUMN `mapIsCorrputed` INTEGER NOT NULL DEFAULT false");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
  }
}
