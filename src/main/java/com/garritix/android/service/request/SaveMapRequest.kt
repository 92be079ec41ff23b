/*
 * Request body with map data and optional tool changes, which Gson names tools_changes.
 */
package com.garritix.android.service.request

import com.google.gson.annotations.SerializedName

data class SaveMapRequest(
    val maps: MapRequest,
    @SerializedName("tools_changes")
    val toolsChanges: ToolChanges? = null,
)
