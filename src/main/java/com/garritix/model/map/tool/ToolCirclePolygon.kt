/*
 * Tool subtype that adds an untyped style map and passes every shared Tool field up unchanged,
 * matched by parameter name.
 */
package com.garritix.model.map.tool

import com.garritix.model.map.filter.FilterType

/**
 * Its fields are the same as those of ToolPolygon and ToolPolyline, so only the class itself tells
 * them apart when a `when` branches on Tool.
 */
class ToolCirclePolygon(
    id: String,
    name: String,
    code: String,
    predefined: Boolean,
    visibleInToolbox: Boolean,
    color: String?,
    userId: Int?,
    data: ToolData?,
    filterId: Int?,
    filterType: FilterType?,
    icon: String?,
    toolboxId: Int?,
    val style: Map<String, Any>
) : Tool(
    id = id,
    name = name,
    code = code,
    predefined = predefined,
    visibleInToolbox = visibleInToolbox,
    color = color,
    userId = userId,
    data = data,
    filterId = filterId,
    filterType = filterType,
    icon = icon,
    toolboxId = toolboxId
)
