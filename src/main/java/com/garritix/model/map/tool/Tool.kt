/*
 * Sealed base for drawable tools; each subclass passes these twelve fields up by name and adds its
 * own styling fields.
 */
package com.garritix.model.map.tool

import com.garritix.model.map.filter.FilterType

/**
 * Only id, name and code can change after construction; every other field is fixed once set.
 */
sealed class Tool(
    var id: String,
    var name: String,
    var code: String,
    val predefined: Boolean,
    val visibleInToolbox: Boolean,
    val color: String?,
    val userId: Int?,
    val data: ToolData?,
    val filterId: Int?,
    val filterType: FilterType?,
    val icon: String?,
    val toolboxId: Int?
)
