/*
 * Moves the Room schema from 50 to 51 by adding MapLocalPhotos, which lists local file paths per
 * map with an autoincrementing id, and whose rows are deleted with their Map by cascade. Both
 * views are dropped before the table is created and recreated afterwards with the same queries as
 * at version 50.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_50_51_Impl extends Migration {
  public AppDatabase_AutoMigration_50_51_Impl() {
    super(50, 51);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // AUTOINCREMENT keeps ids from being reused after rows are deleted, unlike a plain integer
    // primary key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `MapLocalPhotos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mapId` INTEGER NOT NULL, `localPath` TEXT NOT NULL, FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The mapId index serves lookups by map and the cascade deletes from Map, which SQLite would
    // otherwise answer by scanning the whole table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_MapLocalPhotos_mapId` ON `MapLocalPhotos` (`mapId`)");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
    // Recreated with the version-50 columns; the new photo table is not joined into it.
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
