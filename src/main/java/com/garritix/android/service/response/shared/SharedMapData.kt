/*
 * Models one shared map record read from JSON, mapping snake_case keys to properties; every field
 * is nullable, so a missing key leaves null instead of failing.
 */
package com.garritix.android.service.response.shared

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class SharedMapData(
    @SerializedName("map_name") val name: String?,
    @SerializedName("map_toolbox") val toolboxSlug: String?,
    @SerializedName("map_slug") val slug: String?,
    @SerializedName("map_updated_at") val updatedAt: ZonedDateTime?,
    @SerializedName("owner_name")  val owner: String?,
    @SerializedName("owner_email")  val ownerEmail: String?,
)
