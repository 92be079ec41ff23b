package com.garritix.model.map.tool

/**
 * isStyling is a list of untyped maps, not a Boolean flag.
 */
data class ToolDetail(
    val id: Long,
    val name: String,
    val isStyling: List<Map<String, Any>>,
    val labeling: Boolean
)
