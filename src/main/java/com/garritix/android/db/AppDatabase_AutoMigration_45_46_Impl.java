/*
 * Moves the Room schema from 45 to 46 by creating the UserAndSubscription view, which joins User
 * rows to matching UserSubscription rows for plan code, plan name and status. The LEFT JOIN keeps
 * users with no subscription, giving them NULL in all three subscription columns, and exposes the
 * user id as userId and url as avatar.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_45_46_Impl extends Migration {
  public AppDatabase_AutoMigration_45_46_Impl() {
    super(45, 46);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE VIEW `UserAndSubscription` AS SELECT  \n" +
            "        u.id AS userId, u.firstName, u.lastName, u.email, u.phone, u.address,  u.website, \n" +
            "        u.defaultState, u.role, u.authenticationToken, u.oauthProvider, u.url AS avatar, u.createdAt, \n" +
            "        sub.planInfoCode, sub.planInfoName, sub.status \n" +
            "        FROM User AS u \n" +
            "        LEFT JOIN UserSubscription AS sub \n" +
            "        ON u.id = sub.userId");
  }
}
