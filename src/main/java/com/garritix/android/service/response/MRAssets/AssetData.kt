/*
 * Gson model of one asset with a nullable name and path.
 */
package com.garritix.android.service.response.MRAssets

import com.google.gson.annotations.SerializedName

data class AssetData(
    @SerializedName("name") val name: String?,
    @SerializedName("path") val path: String?
)
