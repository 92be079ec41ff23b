/*
 * Room migration from schema 4 to 5 that gives filters and tools a per-map key. migrate renames
 * the Filter table and the six tool tables to *Old copies and creates new tables keyed by map id.
 * It then reads the ids of maps saved offline and the old filters, and copies every filter and its
 * tools once per offline map. Finally it drops the old tables. Cleanup must come last, because
 * every copy reads from the *Old tables. Tools are carried over only for maps saved offline.
 */
package com.garritix.android.db.migrations

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.garritix.android.helper.changeTableName
import com.garritix.android.helper.removeTable
import com.garritix.android.model.filter.FilterEntity
import com.garritix.network.model.filter.FilterTypeDTO

/**
 * Adds a map id to the Filter table and the tool tables, copying the tools of every offline map
 * into the new tables.
 */
class AddMapIdToFilterAndTool: Migration(
    startVersion = START_VERSION,
    endVersion = END_VERSION
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        updateFilterTable(database)
        updateToolTables(database)
        // Both reads run after the renames, so filters come from FilterOld; the Map table is not
        // renamed and is read as it stands.
        val offlineMapIds = getOfflineMapIds(database)
        val oldFilterEntities = getFilters(database)
        createToolsForOfflineMaps(database, offlineMapIds, oldFilterEntities)
        cleanupOldTables(database)
    }

    /**
     * Renaming first keeps the old rows readable while a new Filter table takes the name. Its key
     * adds type and mapId, so one filter id can appear once per map.
     */
    private fun updateFilterTable(database: SupportSQLiteDatabase) {
        database.changeTableName(FILTER_TABLE, "${FILTER_TABLE}Old")
        database.execSQL(
            """
          CREATE TABLE IF NOT EXISTS `$FILTER_TABLE` (
            `id` INTEGER NOT NULL,
            `type` TEXT NOT NULL,
            `mapId` INTEGER NOT NULL,
            `name` TEXT,
            PRIMARY KEY(`id`, `type`, `mapId`)
          )
        """
        )
    }

    /**
     * Each tool table is rebuilt the same way, and only ToolIcon gets the extra shape and generic
     * columns. The key adds filterMapId, so a tool id and type can exist once per map. The foreign
     * key ties filterId, filterType and filterMapId to the new Filter key.
     */
    private fun updateToolTables(database: SupportSQLiteDatabase) {
        TOOL_TABLES.forEach { toolTable ->
            database.changeTableName(toolTable, "${toolTable}Old")
            database.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `$toolTable` (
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
                ${if (toolTable == TOOL_ICON_TABLE) "`shape` TEXT, `generic` INTEGER," else ""}
                PRIMARY KEY(`id`, `type`, `filterMapId`),
                FOREIGN KEY(`filterId`, `filterType`, `filterMapId`) REFERENCES `$FILTER_TABLE`(`id`, `type`, `mapId`)
                ON UPDATE NO ACTION
                ON DELETE NO ACTION
            )
          """
            )
            // The index name is built from the table name, so each of the six tables gets a
            // distinct index on its foreign-key columns.
            database.execSQL(
                """
            CREATE  INDEX `index_${toolTable}_filterId_filterType_filterMapId`
            ON `$toolTable` (`filterId`, `filterType`, `filterMapId`)
          """
            )
        }
    }

    /**
     * Collects the id of each Map row with savedForOffline = 1. A null or empty cursor gives an
     * empty list, and then no filter or tool rows are copied.
     */
    private fun getOfflineMapIds(database: SupportSQLiteDatabase): List<Int> {
        val cursor: Cursor? = database.query(
            SupportSQLiteQueryBuilder.builder(MAP_TABLE)
                .columns(arrayOf("id"))
                .selection("savedForOffline = ?", arrayOf(1))
                .create()
        )
        val mapIds: MutableList<Int> = mutableListOf()
        if (cursor != null) {
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        mapIds.add(cursor.getInt(cursor.getColumnIndex("id")))
                    } while (cursor.moveToNext())
                }
            }
        }

        cursor?.close()
        return mapIds
    }

    /**
     * Reads every FilterOld row, keeping only id and name; type is always set to DEFAULT, whatever
     * the old row held.
     */
    private fun getFilters(database: SupportSQLiteDatabase): List<FilterEntity> {
        val cursor: Cursor? = database.query(
            SupportSQLiteQueryBuilder.builder(
                "${FILTER_TABLE}Old"
            ).create()
        )
        val oldFilters: MutableList<FilterEntity> = mutableListOf()
        if (cursor != null) {
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        oldFilters.add(
                            FilterEntity(
                                id = cursor.getInt(cursor.getColumnIndex("id")),
                                type = FilterTypeDTO.DEFAULT,
                                name = cursor.getString(cursor.getColumnIndex("name"))
                            )
                        )
                    } while (cursor.moveToNext())
                }
            }
        }

        cursor?.close()
        return oldFilters
    }

    /**
     * For each offline map and each old filter, inserts a new filter row and copies that filter's
     * tools under the map id. Example: 2 offline maps and 3 filters give 6 filter rows and 6 copy
     * passes, each running over all six tool tables.
     */
    private fun createToolsForOfflineMaps(
        database: SupportSQLiteDatabase,
        mapIds: List<Int>,
        oldFilterEntities: List<FilterEntity>
    ) {
        mapIds.forEach { mapId ->
            oldFilterEntities.forEach { oldFilterEntity ->
                val newFilterId = oldFilterEntity.insertInto(mapId, database)
                val oldFilterIds = oldFilterEntities.map { it.id }
                // The Ranching filter also takes the tools whose filterId is missing or not among the old filters
                val specialCondition = "OR filterId NOT IN (${oldFilterIds.joinToString()}) OR filterId IS NULL"
                // The extra text follows WHERE filterId = ..., so for Ranching the clause reads
                // filterId = its id OR filterId NOT IN (1, 2, 3) OR filterId IS NULL, given old
                // ids 1, 2 and 3. For other filters nothing is added.
                createTools(
                    database,
                    mapId,
                    oldFilterEntity,
                    if (oldFilterEntity.name == FILTER_RANCHING) specialCondition else "",
                    newFilterId
                )
            }
        }
    }

    /**
     * Copies rows from each *Old tool table into the new one, selecting columns in the new table's
     * order. The new filter id and the map id are spliced in as quoted literals such as '7', which
     * INTEGER affinity stores as the number 7. filterType is kept from the old row. Tools with a
     * null filterId match only the Ranching pass, because filterId = '...' is never true for NULL;
     * with no filter named Ranching, such tools are not copied. OR REPLACE means a later copy with
     * the same id, type and filterMapId overwrites an earlier one.
     */
    private fun createTools(
        database: SupportSQLiteDatabase,
        mapId: Int,
        filterEntity: FilterEntity,
        extraConditions: String,
        newFilterId: Long
    ) {
        TOOL_TABLES.forEach { toolTable ->
            database.execSQL(
                """
            INSERT OR REPLACE INTO `$toolTable`
            SELECT id, name, type, styleData, userId,
            predefined, code, color, detailsData, '$newFilterId',
            filterType, '$mapId', url ${if (toolTable == TOOL_ICON_TABLE) ", shape, generic" else ""}
            FROM `${toolTable}Old`
            WHERE filterId = '${filterEntity.id}'
            $extraConditions
          """
            )
        }
    }

    /**
     * Drops every *Old tool table, then FilterOld.
     */
    private fun cleanupOldTables(database: SupportSQLiteDatabase) {
        TOOL_TABLES.forEach { database.removeTable("${it}Old") }
        database.removeTable("${FILTER_TABLE}Old")
    }

    /**
     * Returns the filter id under which the filter row was inserted.
     */
    private fun FilterEntity.insertInto(mapId: Int, database: SupportSQLiteDatabase): Long {
        // CONFLICT_REPLACE overwrites any row already holding the same id, type and mapId.
        database.insert(FILTER_TABLE, CONFLICT_REPLACE, ContentValues().apply {
            put("id", id)
            put("mapId", mapId)
            put("type", type.toString())
            put("name", name)
        })
        // The value returned by database.insert is not used; the entity's own id is what
        // createTools writes as the new filterId.
        return id.toLong()
    }

    companion object {
        /**
         * AddNewIdToTool also reads this list, so it alters the same tables.
         */
        internal val TOOL_TABLES = listOf(
            "ToolCirclePolygon",
            "ToolGeoreference",
            TOOL_ICON_TABLE,
            "ToolLabel",
            "ToolPolygon",
            "ToolPolyline"
        )

        const val START_VERSION = 4
        const val END_VERSION = 5

        private const val FILTER_TABLE = "Filter"
        private const val MAP_TABLE = "Map"
        private const val TOOL_ICON_TABLE = "ToolIcon"
        /**
         * Matched by exact string equality against the old filter name, so a name in different
         * case gets no extra conditions.
         */
        private const val FILTER_RANCHING = "Ranching"
    }
}
