/*
 * Turns the settings payload from the server into the local Settings model plus the list of
 * enabled basemaps. Each nullable field falls back to a default, so the model always gets a value
 * even when the server omits a field. Missing hexagon settings become an empty string, and a
 * missing basemap list becomes an empty list.
 */
package com.garritix.android.model.settings

import com.garritix.model.layer.basemap.Basemap
import com.garritix.network.model.map.basemap.BasemapDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsDTO(
    val enabledLayers: List<BasemapDTO>?,
    val hexagon: HexagonSettingsDTO?,
    @SerialName("parcels_api_url")
    val parcelsApiUrl: String?,
    @SerialName("spa_domain")
    val spaDomain: String?,
    @SerialName("base_layers")
    val defaultBasemaps: DefaultBasemapsDTO?,
) {

    /**
     * Returns the settings row first and the converted basemaps second, and callers must store
     * both.
     */
    fun toModel(): Pair<Settings, List<Basemap>> {
        val parcelsApiUrl = parcelsApiUrl ?: DEFAULT_PARCELS_URL
        val shareBaseURL = spaDomain ?: DEFAULT_SHARE_URL
        val hexagonSharedURL = hexagon?.toModel() ?: ""
        // This fallback is the same basemap key that emptySettings uses.
        val defaultBasemaps = defaultBasemaps?.toModel() ?: "mb_outdoors"

        // The id 1 equals Settings.ID, which keeps a single settings row.
        val settings = Settings(
            id = 1,
            parcelsApiUrl = parcelsApiUrl,
            shareBaseURL = shareBaseURL,
            hexagonSharedURL = hexagonSharedURL,
            homeMapDefaultBasemap = defaultBasemaps,
        )

        val basemaps = enabledLayers?.map { it.toModel() } ?: emptyList()

        return Pair(settings, basemaps)
    }

    companion object {
        /**
         * These match the URLs in Settings.emptySettings.
         */
        const val DEFAULT_PARCELS_URL = "https://api.mapshare.example/parcels/parcels/"
        const val DEFAULT_SHARE_URL = "https://mapshare.example"
    }
}
