/*
 * Upgrades the schema from version 56 to 57 with one in-place column addition to PhotoInfo. The
 * change is wrapped by dropping and then recreating the UserAndSubscription and
 * DashboardItemWithOfflineAndSyncInfo views.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A migration for the PhotoInfo table to add the showInGallery column.
 */
final class AppDatabase_AutoMigration_56_57_Impl extends Migration {
  public AppDatabase_AutoMigration_56_57_Impl() {
    super(56, 57);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // The column is nullable with a NULL default, so rows that existed before the upgrade read
    // NULL rather than 0 until something writes a value.
    db.execSQL("ALTER TABLE `PhotoInfo` ADD COLUMN `showInGallery` INTEGER DEFAULT NULL");
    // The LEFT JOIN keeps a user who has no UserSubscription row; that user appears with
    // planInfoCode, planInfoName and status all NULL.
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
  }
}
