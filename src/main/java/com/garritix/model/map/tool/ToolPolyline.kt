/*
 * Tool subtype with the same fields as ToolPolygon, carrying a style map with String keys and Any
 * values.
 */
package com.garritix.model.map.tool

import com.garritix.model.map.filter.FilterType

/**
 * style is non-null, so callers must supply a map, even an empty one, while color, data and icon
 * may be null.
 */
class ToolPolyline(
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
