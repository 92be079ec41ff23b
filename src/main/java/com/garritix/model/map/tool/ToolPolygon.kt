/*
 * Tool subtype that adds an untyped style map; the shared fields are passed to Tool by name, so
 * reordering this constructor cannot send them to the wrong field.
 */
package com.garritix.model.map.tool

import com.garritix.model.map.filter.FilterType

/**
 * The values in style are typed Any, so code that reads an entry must cast it itself.
 */
class ToolPolygon(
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
