/*
 * Generic tool subtype that adds no fields, so only its class distinguishes it.
 */
package com.garritix.model.map.tool

class GenericToolGeoreference(
    id: String,
    code: String,
    predefined: Boolean,
    icon: String?,
    toolboxId: Int?,
    userId: Int?
) : GenericTool(id, code, predefined, icon, toolboxId, userId)
