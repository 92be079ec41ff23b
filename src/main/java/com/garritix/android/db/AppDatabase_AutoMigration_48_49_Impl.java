/*
 * Moves the Room schema from 48 to 49 by adding four bounding-box edges to MapCamera: north and
 * south latitude, east and west longitude. Each is a required REAL, so existing camera rows start
 * at 0.0 for all four.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_48_49_Impl extends Migration {
  public AppDatabase_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Both views are dropped before the ALTER statements and recreated after them with unchanged
    // queries; DROP VIEW has no IF EXISTS, so both views from version 48 must be present.
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    db.execSQL("ALTER TABLE `MapCamera` ADD COLUMN `bboxNorthLat` REAL NOT NULL DEFAULT 0.0");
    db.execSQL("ALTER TABLE `MapCamera` ADD COLUMN `bboxSouthLat` REAL NOT NULL DEFAULT 0.0");
    db.execSQL("ALTER TABLE `MapCamera` ADD COLUMN `bboxEastLng` REAL NOT NULL DEFAULT 0.0");
    db.execSQL("ALTER TABLE `MapCamera` ADD COLUMN `bboxWestLng` REAL NOT NULL DEFAULT 0.0");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
    // Same dashboard view as at version 48: every item keeps its row through the LEFT JOINs, and
    // only MAP items pick up the map's offline and upload fields.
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
