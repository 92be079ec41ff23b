/*
 * Pairs a tool id with a new id and a ToolType key string, whose default is the POLYGON key
 * "polygons".
 */
package com.garritix.model.map.tool

data class ModifiedTool(
    val toolId: String = "",
    val toolType: String = ToolType.POLYGON.key,
    val newId: String = ""
)
