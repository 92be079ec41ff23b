/*
 * Holds one photo's id, its promotional flag, and optional full and small image URLs.
 */
package com.garritix.android.model.tool.type

data class ToolPhoto(
    val id: Int,
    val promotional: Boolean = false,
    val url: String? = null,
    val smallUrl: String? = null
)
