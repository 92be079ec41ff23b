package com.garritix.model.map.tool

/**
 * styling is a list of untyped maps, not a Boolean flag.
 */
data class ToolDetail(
    val id: Long,
    val name: String,
    val styling: List<Map<String, Any>>,
    val labeling: Boolean
)
