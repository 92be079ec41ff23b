package com.garritix.android.service.request

import com.garritix.android.model.layer.core.MapStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Make request with this model. Sends the map style to be stored for offline use.
 */
@Serializable
data class PostStylesForOfflineRequest(
    @SerialName("map_style")
    val mapStyle: MapStyle
)
