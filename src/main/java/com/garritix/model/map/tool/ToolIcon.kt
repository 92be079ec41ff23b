/*
 * Tool subtype that adds border, color and shape options and an optional list of video strings to
 * the shared Tool fields.
 */
package com.garritix.model.map.tool

import com.garritix.model.map.filter.FilterType

/**
 * All five extra fields are nullable, so a null Boolean stays distinct from false, and a null
 * videos list stays distinct from an empty one; readers must handle both cases.
 */
class ToolIcon(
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
    val alwaysBorder: Boolean?,
    val border: String?,
    val colorLess: Boolean?,
    val shapeLess: Boolean?,
    val videos: List<String>?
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
