/*
 * Helpers that link tools to their map instances: they flatten tools out of filters, build legend
 * items, fill the properties of a new instance and match instances to a tool by id and type.
 */
package com.garritix.android.helper

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.view.legend.MapLegendItem
import com.garritix.model.map.instance.ToolInstance
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO

val List<FilterEntity>.tools: List<Tool>
    get() = this.flatMap { it.tools }

/**
 * Gives one legend item per tool that has at least one matching instance and is not a GEOREFERENCE
 * tool. The item is selected when any of those instances is visible, and each tool scans the whole
 * geometry list.
 */
fun List<Tool>.getMapLegendItems(
    mapGeoJson: List<ToolInstanceWithGeometry>
) = this.mapNotNull { tool ->
    val geoObjects = mapGeoJson.filter { it.belongsToTool(tool) }
    if (geoObjects.isNotEmpty() && tool.type != ToolTypeDTO.GEOREFERENCE) {
        MapLegendItem(
            tool = tool,
            selected = geoObjects.any { it.isVisible }
        )
    } else {
        null
    }
}

/**
 * Copies the given properties, then overwrites the fixed keys, so values passed in for those keys
 * are replaced. Notes keep their string form or become empty, and visibility true with highlighted
 * false matches what the ToolExpressionsHelper filters and size switches test.
 */
fun ToolInstanceEntity.populateNewInstance(
    mapId: Int,
    properties: Map<String, Any?>,
    tool: Tool
) = apply {
    this.mapId = mapId
    this.properties = properties.toMutableMap().apply {
        put("toolId", tool.id)
        put("maprightId", ToolInstanceEntity.generateMaprightId())
        put("toolType", tool.type.key)
        put("name", tool.name)
        put("code", tool.code)
        put("notes", properties["notes"]?.toString() ?: "")
        put("visibility", true)
        put("highlighted", false)
    }
}

/**
 * Matches the instance's toolId against either the tool's id or its newId, and also requires the
 * same tool type.
 */
fun ToolInstance.belongsToTool(tool: Tool) =
    (tool.id == properties.toolId || tool.newId == properties.toolId) &&
        tool.type.toModel() == properties.toolType

/**
 * Uses the same id match as belongsToTool, but requires the EDGE type instead of the tool's own
 * type.
 */
fun ToolInstance.isToolEdge(tool: Tool) =
    (tool.id == properties.toolId || tool.newId == properties.toolId) &&
        properties.toolType == ToolType.EDGE
