/*
 * Gson-mapped record of one changed tool: its id, a type key that defaults to the polygon key, a
 * new id and optional attributes.
 */
package com.garritix.android.model.tool.core

import com.google.gson.annotations.SerializedName
import com.garritix.network.model.map.ToolTypeDTO

data class ModifiedToolDTO(
    @SerializedName("toolId") val toolId: String = "",
    @SerializedName("toolType") val toolTypeDTO: String = ToolTypeDTO.POLYGON.key,
    @SerializedName("newId") val newId: String = "",
    val attributes: Tool? = null,
)
