/*
 * Moves the Room schema from 46 to 47 by adding the MapCamera table, one row per map holding
 * latitude, longitude, zoom, bearing and pitch, deleted along with its Map through ON DELETE
 * CASCADE.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_46_47_Impl extends Migration {
  public AppDatabase_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The view is dropped first and recreated last with the same query, so it is rebuilt against
    // the schema as it stands after the table change.
    db.execSQL("DROP VIEW UserAndSubscription");
    db.execSQL("CREATE TABLE IF NOT EXISTS `MapCamera` (`mapId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `zoom` REAL NOT NULL, `bearing` REAL NOT NULL, `pitch` REAL NOT NULL, PRIMARY KEY(`mapId`), FOREIGN KEY(`mapId`) REFERENCES `Map`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
  }
}
