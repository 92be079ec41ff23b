/*
 * Moves the Room schema from 40 to 41 by rebuilding ToolIcon through a copy, since SQLite's ALTER
 * TABLE cannot redefine existing columns or keys. The steps must run in this order: create
 * _new_ToolIcon with the new definition, copy every row column by column, drop the old table,
 * rename the new one into place, recreate the index, then check foreign keys.
 */
package com.garritix.android.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_40_41_Impl extends Migration {
  public AppDatabase_AutoMigration_40_41_Impl() {
    super(40, 41);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ToolIcon` (`shape` TEXT, `shapeLess` INTEGER NOT NULL, `colorLess` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `styleData` TEXT, `userId` INTEGER, `predefined` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT, `toolboxId` INTEGER, `visibleInToolbox` INTEGER NOT NULL, `detailsData` TEXT, `filterId` INTEGER, `filterType` TEXT, `filterMapId` INTEGER NOT NULL, `newId` TEXT, `oldId` TEXT, `originalId` TEXT, `url` TEXT, PRIMARY KEY(`id`, `type`, `filterMapId`), FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `Filter`(`id`, `type`, `mapId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_ToolIcon` (`shape`,`shapeLess`,`colorLess`,`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url`) SELECT `shape`,`shapeLess`,`colorLess`,`id`,`name`,`type`,`styleData`,`userId`,`predefined`,`code`,`color`,`toolboxId`,`visibleInToolbox`,`detailsData`,`filterId`,`filterType`,`filterMapId`,`newId`,`oldId`,`originalId`,`url` FROM `ToolIcon`");
    db.execSQL("DROP TABLE `ToolIcon`");
    db.execSQL("ALTER TABLE `_new_ToolIcon` RENAME TO `ToolIcon`");
    // Created only after the rename, because dropping the old ToolIcon also dropped its index.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ToolIcon_filterId_filterType_filterMapId` ON `ToolIcon` (`filterId`, `filterType`, `filterMapId`)");
    // Checks ToolIcon rows against the composite key into Filter; Room throws if any row
    // references a missing Filter, which fails the migration.
    DBUtil.foreignKeyCheck(db, "ToolIcon");
  }
}
