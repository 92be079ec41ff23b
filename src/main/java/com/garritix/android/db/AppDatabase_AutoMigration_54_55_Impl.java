/*
 * Upgrades the schema from version 54 to 55 by rebuilding ToolInstance and then Geometry, so that
 * foreign keys chain Map to ToolInstance to Geometry. Each table goes through the same steps: copy
 * into a _new_ table, drop the old one, rename the copy, recreate its indexes, and check its
 * foreign keys. The views are recreated before the callback runs, so the callback sees the
 * finished schema.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garritix.android.db.migrations.CleanOutToolInstancesWithoutGeometries;

final class AppDatabase_AutoMigration_54_55_Impl extends Migration {
  /**
   * Created once in the constructor and invoked only as the final step of migrate.
   */
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_54_55_Impl() {
    super(54, 55);
    this.callback = new CleanOutToolInstancesWithoutGeometries();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("DROP VIEW DashboardItemWithOfflineAndSyncInfo");
    // mapId references Map with ON DELETE CASCADE, so deleting a map deletes its tool instances
    // and, through Geometry's key, their geometries.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ToolInstance` (`featureId` TEXT NOT NULL, `type` TEXT, `mapId` INTEGER, `propertiesData` TEXT NOT NULL, `photosData` TEXT, PRIMARY KEY(`featureId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_ToolInstance` (`featureId`,`type`,`mapId`,`propertiesData`,`photosData`) SELECT `featureId`,`type`,`mapId`,`propertiesData`,`photosData` FROM `ToolInstance`");
    db.execSQL("DROP TABLE `ToolInstance`");
    db.execSQL("ALTER TABLE `_new_ToolInstance` RENAME TO `ToolInstance`");
    // Dropping the old table dropped its indexes too, so they are created again on the renamed
    // table.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ToolInstance_featureId` ON `ToolInstance` (`featureId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolInstance_mapId` ON `ToolInstance` (`mapId`)");
    DBUtil.foreignKeyCheck(db, "ToolInstance");
    // ToolInstance must already exist under its final name here, because Geometry's featureId is
    // both its primary key and a reference to ToolInstance. That allows at most one geometry per
    // tool instance.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Geometry` (`featureId` TEXT NOT NULL, `type` TEXT, `coordinatesData` TEXT NOT NULL, PRIMARY KEY(`featureId`), FOREIGN KEY(`featureId`) REFERENCES `ToolInstance`(`featureId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_Geometry` (`featureId`,`type`,`coordinatesData`) SELECT `featureId`,`type`,`coordinatesData` FROM `Geometry`");
    db.execSQL("DROP TABLE `Geometry`");
    db.execSQL("ALTER TABLE `_new_Geometry` RENAME TO `Geometry`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Geometry_featureId` ON `Geometry` (`featureId`)");
    // Throws if a copied Geometry row names a featureId that is absent from the rebuilt
    // ToolInstance table.
    DBUtil.foreignKeyCheck(db, "Geometry");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n        sub.planInfoCode, sub.planInfoName, sub.status \n        FROM User AS u \n        LEFT JOIN UserSubscription AS sub \n        ON u.id = sub.userId");
    db.execSQL("CREATE VIEW `DashboardItemWithOfflineAndSyncInfo` AS SELECT\n          di.*,\n          m.lastUpdateOnline,\n          m.savedForOffline,\n          m.savedOfflineLayers,\n          m.offlineData,\n          m.offlineRegionLocation,\n          mlc.isUploading,\n          mlc.hasConflict\n      FROM\n          DashboardItem di\n      LEFT JOIN\n          Map m ON di.id = m.id AND di.type = 'MAP'\n      LEFT JOIN\n          MapLocalChanges mlc ON m.id = mlc.mapId\n      ORDER BY\n          di.rowid");
    callback.onPostMigrate(db);
  }
}
