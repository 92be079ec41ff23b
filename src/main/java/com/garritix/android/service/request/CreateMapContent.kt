/*
 * Map-creation fields serialized with Gson, which sends is_lite and geoJSON; an omitted folder,
 * position or tool list falls back to its default.
 */
package com.garritix.android.service.request

import com.google.gson.annotations.SerializedName
import com.garritix.android.model.map.ToolInstanceEntity

data class CreateMapContent(
    val name: String,
    val state: String?,
    val folderId: Int? = null,
    @SerializedName("is_lite")
    val isLite: Boolean = false,
    val lat: Double = DEFAULT_LAT,
    val lng: Double = DEFAULT_LONG,
    @SerializedName("geoJSON")
    val geoJson: List<ToolInstanceEntity> = emptyList()
) {
    /**
     * These are the fallback lat and lng coordinates used whenever a caller gives no position.
     */
    companion object {
        const val DEFAULT_LAT = 30.158191
        const val DEFAULT_LONG = -97.571960
    }
}
