/*
 * Generic tool subtype that adds a required name and an optional color string.
 */
package com.garritix.model.map.tool

class GenericToolLabel(
    id: String,
    code: String,
    predefined: Boolean,
    icon: String?,
    toolboxId: Int?,
    userId: Int?,
    val name: String,
    val color: String?
) : GenericTool(id, code, predefined, icon, toolboxId, userId)
