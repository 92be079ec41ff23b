/*
 * Room access to tool records of six kinds and to filters, each kind in its own table and handled
 * the same way: insert one tool, replacing any row with the same key; read all tools of one map;
 * clear the table; or delete one tool by toolId and mapId. Filters differ in that their bulk
 * insert ignores rows whose key already exists, and they can only be read per map or cleared as a
 * whole.
 */
package com.garritix.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.tool.type.ToolCirclePolygon
import com.garritix.android.model.tool.type.ToolGeoreference
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolLabel
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline

@Dao
interface FilterDao {
    /**
     * REPLACE deletes the stored row with the same key and writes the new one, so the whole tool
     * is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCirclePolygonTool(tool: ToolCirclePolygon)

    /**
     * Returns an empty list, not null, when the map has no such tools.
     */
    @Query(
        "select * from ${DbNames.CIRCLE_POLYGON_TOOLS_TABLE} where mapId = :mapId"
    )
    suspend fun getCirclePolygonTools(mapId: Int): List<ToolCirclePolygon>

    /**
     * Clears the table for every map, like each remove...Tools method; to drop a single tool of
     * one map, use the per-tool delete below.
     */
    @Query("delete from ${DbNames.CIRCLE_POLYGON_TOOLS_TABLE}")
    suspend fun removeCirclePolygonTools()

    /**
     * Both keys must match, so a tool with the same toolId under another map is kept. When nothing
     * matches, nothing is deleted and no error is raised.
     */
    @Query("delete from ${DbNames.CIRCLE_POLYGON_TOOLS_TABLE} where toolId = :toolId and mapId = :mapId")
    suspend fun removeCirclePolygonTool(toolId: String, mapId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPolygonTool(tool: ToolPolygon)

    @Query(
        "select * from ${DbNames.POLYGON_TOOLS_TABLE} where mapId = :mapId"
    )
    suspend fun getPolygonTools(mapId: Int): List<ToolPolygon>

    @Query("delete from ${DbNames.POLYGON_TOOLS_TABLE}")
    suspend fun removePolygonTools()

    @Query("delete from ${DbNames.POLYGON_TOOLS_TABLE} where toolId = :toolId and mapId = :mapId")
    suspend fun removePolygonTool(toolId: String, mapId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPolylineTool(tool: ToolPolyline)

    @Query(
        "select * from ${DbNames.POLYLINE_TOOLS_TABLE} where mapId = :mapId"
    )
    suspend fun getPolylineTools(mapId: Int): List<ToolPolyline>

    @Query("delete from ${DbNames.POLYLINE_TOOLS_TABLE}")
    suspend fun removePolylineTools()

    @Query("delete from ${DbNames.POLYLINE_TOOLS_TABLE} where toolId = :toolId and mapId = :mapId")
    suspend fun removePolylineTool(toolId: String, mapId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIconTool(tool: ToolIcon)

    @Query("select * from ${DbNames.ICON_TOOLS_TABLE} where mapId = :mapId")
    suspend fun getIconTools(mapId: Int): List<ToolIcon>

    @Query("delete from ${DbNames.ICON_TOOLS_TABLE}")
    suspend fun removeIconTools()

    @Query("delete from ${DbNames.ICON_TOOLS_TABLE} where toolId = :toolId and mapId = :mapId")
    suspend fun removeIconTool(toolId: String, mapId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLabelTool(tool: ToolLabel)

    @Query("select * from ${DbNames.LABEL_TOOLS_TABLE} where mapId = :mapId")
    suspend fun getLabelTools(mapId: Int): List<ToolLabel>

    @Query("delete from ${DbNames.LABEL_TOOLS_TABLE}")
    suspend fun removeLabelTools()

    @Query("delete from ${DbNames.LABEL_TOOLS_TABLE} where toolId = :toolId and mapId = :mapId")
    suspend fun removeLabelTool(toolId: String, mapId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGeoreferenceTool(tool: ToolGeoreference)

    @Query(
        "select * from ${DbNames.GEOREFERENCE_TOOLS_TABLE} where mapId = :mapId"
    )
    suspend fun getGeoreferenceTools(mapId: Int): List<ToolGeoreference>

    @Query("delete from ${DbNames.GEOREFERENCE_TOOLS_TABLE}")
    suspend fun removeGeoreferenceTools()

    @Query("delete from ${DbNames.GEOREFERENCE_TOOLS_TABLE} where toolId = :toolId and mapId = :mapId")
    suspend fun removeGeoreferenceTool(toolId: String, mapId: Int)

    /**
     * IGNORE keeps the stored filter for any key that already exists and still inserts the rest of
     * the list, so inserting the same filters again changes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFilters(filterEntities: List<FilterEntity>)

    @Query("select * from ${DbNames.FILTERS_TABLE} where mapId = :mapId")
    suspend fun getFilters(mapId: Int): List<FilterEntity>

    /**
     * Removes the filters of all maps at once.
     */
    @Query("delete from ${DbNames.FILTERS_TABLE}")
    suspend fun removeFilters()
}
