/*
 * Gson model that holds the AssetData entries read from the assets key.
 */
package com.garritix.android.service.response.MRAssets

import com.google.gson.annotations.SerializedName

data class AssetsResponse(
    @SerializedName("assets") val assets: List<AssetData>
)
