package com.garritix.model.map.instance

/**
 * One detail of a tool instance as shown to the user: the tool's detail name and the instance's value.
 */
data class ToolInstanceDetailsInfo(
    val name: String,
    val value: String
)
