/*
 * Wraps the list of shared map records found under the JSON "data" key.
 */
package com.garritix.android.service.response.shared

import com.google.gson.annotations.SerializedName

data class SharedMapsResponse(
    @SerializedName("data") val sharedMaps: List<SharedMapData>
)
