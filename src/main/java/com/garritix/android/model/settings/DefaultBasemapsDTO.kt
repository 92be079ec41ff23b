/*
 * Reads the home map's default base layer from serialized settings.
 */
package com.garritix.android.model.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultBasemapsDTO(
    @SerialName("default_base_layer_for_home_map")
    private val homeMap: String?
) {
    /**
     * A null value falls back to this layer name.
     */
    fun toModel(): String = homeMap ?: "mb_outdoors"
}
