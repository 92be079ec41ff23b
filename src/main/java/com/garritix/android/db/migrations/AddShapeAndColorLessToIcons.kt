/*
 * Rebuilds the ToolIcon table for schema 5 to 6 to add the shapeLess and colorLess columns.
 * migrate runs three steps in a fixed order. First the old table goes aside as ToolIconOld and a
 * new ToolIcon with its index is created. Then the rows are copied across, and last ToolIconOld is
 * removed. The copy reads ToolIconOld, so it must come after the rename and before the removal.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garritix.android.helper.changeTableName
import com.garritix.android.helper.removeTable

class AddShapeAndColorLessToIcons: Migration(
    START_VERSION, END_VERSION,
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        updateToolIconTable(database)
        migrateRows(database)
        cleanupTables(database)
    }

    private fun updateToolIconTable(database: SupportSQLiteDatabase) {
        database.changeTableName(TABLE_NAME, "ToolIconOld")
        // SQLite index names are shared across the whole database, so the existing index of this
        // name is dropped before the same name is created again below.
        database.execSQL("DROP INDEX IF EXISTS `index_ToolIcon_filterId_filterType_filterMapId`")
        database.execSQL(
            """
          CREATE TABLE IF NOT EXISTS `ToolIcon` (
            `shape` TEXT,
            `shapeLess` INTEGER NOT NULL,
            `colorLess` INTEGER NOT NULL,
            `id` TEXT NOT NULL,
            `name` TEXT NOT NULL,
            `type` TEXT NOT NULL,
            `styleData` TEXT,
            `userId` INTEGER,
            `predefined` INTEGER NOT NULL,
            `code` TEXT NOT NULL,
            `color` TEXT,
            `detailsData` TEXT,
            `filterId` INTEGER,
            `filterType` TEXT,
            `filterMapId` INTEGER NOT NULL,
            `url` TEXT,
            PRIMARY KEY(`id`, `type`, `filterMapId`),
            FOREIGN KEY(`filterId`, `filterType`, `filterMapId`)
            REFERENCES `Filter`(`id`, `type`, `mapId`)
            ON UPDATE NO ACTION
            ON DELETE NO ACTION
          )
        """
        )
        database.execSQL("""
            CREATE  INDEX `index_ToolIcon_filterId_filterType_filterMapId`
            ON `ToolIcon` (`filterId`, `filterType`, `filterMapId`)
          """)
    }

    // The old `generic` flag becomes shapeLess; colorLess starts as false.
    private fun migrateRows(database: SupportSQLiteDatabase) {
        // The SELECT maps by position, so its column order must match the CREATE TABLE above; the
        // '0' literal goes into an INTEGER column and is stored as integer 0.
        database.execSQL(
            """
            INSERT OR REPLACE INTO `ToolIcon`
            SELECT shape, generic, '0', id, name, type, styleData, userId,
            predefined, code, color, detailsData, filterId,
            filterType, filterMapId, url
            FROM `ToolIconOld`
          """
        )
    }

    private fun cleanupTables(database: SupportSQLiteDatabase) {
        database.removeTable("ToolIconOld")
    }

    companion object {
        const val START_VERSION = 5
        const val END_VERSION = 6

        /**
         * Shadows the package-level TABLE_NAME, so this class works on ToolIcon.
         */
        private const val TABLE_NAME = "ToolIcon"
    }
}
