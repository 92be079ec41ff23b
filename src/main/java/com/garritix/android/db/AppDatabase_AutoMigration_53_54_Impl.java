/*
 * Upgrades the schema from version 53 to 54 by rebuilding the Map table under new constraints
 * while keeping its rows. SQLite cannot change a table's constraints in place, so the steps run in
 * order: copy the rows into a fresh _new_Map table, drop the old table, rename the copy, then
 * check its foreign keys. The views are dropped first and recreated last, because
 * DashboardItemWithOfflineAndSyncInfo reads from Map.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_53_54_Impl extends Migration {
  public AppDatabase_AutoMigration_53_54_Impl() {
    super(53, 54);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // creatorId references User with ON DELETE CASCADE, so removing a user removes the maps that
    // user created. A NULL creatorId is still allowed.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Map` (`id` INTEGER NOT NULL, `name` TEXT, `layer` TEXT, `lat` REAL, `lng` REAL, `slug` TEXT, `state` TEXT, `county` TEXT, `acres` TEXT, `description` TEXT, `toolboxId` INTEGER, `toolboxSlug` TEXT, `activeFilterId` INTEGER, `activeFilterType` TEXT, `customLayers` TEXT NOT NULL, `savedOfflineLayers` TEXT NOT NULL, `sharedLayers` TEXT NOT NULL, `sharedEnabledLayers` TEXT NOT NULL, `creatorId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `lastUpdateOnline` INTEGER, `temporaryToolsIds` TEXT NOT NULL, `temporaryOldToolsIds` TEXT NOT NULL, `savedForOffline` INTEGER NOT NULL, `offlineData` REAL NOT NULL, `offlineRegionLocation` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`creatorId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Both column lists name the same 27 columns in the same order, so each value lands in its
    // matching column. A source row holding NULL in a column declared NOT NULL here, such as
    // customLayers, makes this insert fail.
    db.execSQL("INSERT INTO `_new_Map` (`id`,`name`,`layer`,`lat`,`lng`,`slug`,`state`,`county`,`acres`,`description`,`toolboxId`,`toolboxSlug`,`activeFilterId`,`activeFilterType`,`customLayers`,`savedOfflineLayers`,`sharedLayers`,`sharedEnabledLayers`,`creatorId`,`createdAt`,`updatedAt`,`lastUpdateOnline`,`temporaryToolsIds`,`temporaryOldToolsIds`,`savedForOffline`,`offlineData`,`offlineRegionLocation`) SELECT `id`,`name`,`layer`,`lat`,`lng`,`slug`,`state`,`county`,`acres`,`description`,`toolboxId`,`toolboxSlug`,`activeFilterId`,`activeFilterType`,`customLayers`,`savedOfflineLayers`,`sharedLayers`,`sharedEnabledLayers`,`creatorId`,`createdAt`,`updatedAt`,`lastUpdateOnline`,`temporaryToolsIds`,`temporaryOldToolsIds`,`savedForOffline`,`offlineData`,`offlineRegionLocation` FROM `Map`");
    db.execSQL("DROP TABLE `Map`");
    db.execSQL("ALTER TABLE `_new_Map` RENAME TO `Map`");
    // Runs after the rename and throws if any rebuilt Map row has a creatorId with no matching
    // User. For example, creatorId 7 fails when there is no User 7, while a NULL creatorId passes.
    DBUtil.foreignKeyCheck(db, "Map");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
  }
}
