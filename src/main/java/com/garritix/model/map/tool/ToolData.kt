/*
 * Groups a tool's detail entries with an optional default name.
 */
package com.garritix.model.map.tool

data class ToolData(
    val details: List<ToolDetail>,
    val defaultName: String?
)
