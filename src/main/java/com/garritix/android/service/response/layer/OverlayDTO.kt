/*
 * Holds one overlay record decoded from a network response and turns it into the app's Overlay
 * model. Snake-case JSON keys map to fields through SerialName, and the free-form source and layer
 * maps decode their values with AnySerializer. toOverlay swaps missing strings and lists for empty
 * ones and strips null map values.
 */
package com.garritix.android.service.response.layer

import com.garritix.android.model.layer.mapright.Overlay
import com.garritix.network.serializers.AnySerializer
import com.garritix.network.utils.skipNullValuesInListOfMaps
import com.garritix.network.utils.skipNullValuesInMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * description and legends fall back to an empty string and an empty list when their keys are
 * absent.
 */
@Serializable
data class OverlayDTO(
    val id: Int,
    val identifier: String?,
    @SerialName("min_zoom") val minZoom: Int?,
    val label: String?,
    @SerialName("layer_index") val layerIndex: Int?,
    @SerialName("layer_subgroup") val layerSubgroup: String?,
    @SerialName("list_index") val listIndex: Int?,
    @SerialName("max_zoom") val maxZoom: Int?,
    val thumbnail: String?,
    @SerialName("state_ids") val stateIds: List<String>?,
    val sources: Map<String, @Serializable(with = AnySerializer::class) Any?>?,
    val layers: ArrayList<Map<String, @Serializable(with = AnySerializer::class) Any?>>?,
    val description: String? = "",
    val legends: List<OverlayLegendDTO>? = listOf(),
    @SerialName("group_id") val groupId: Int?
) {
    /**
     * The unchecked cast treats the null-stripped layer list as maps of non-null values.
     */
    @Suppress("UNCHECKED_CAST")
    fun toOverlay(): Overlay {
        // serializedStates joins the state ids with underscores, so ["a","b"] gives "a_b" and null
        // ids give an empty string.
        return Overlay(
            id = id,
            key = identifier.orEmpty(),
            label = label.orEmpty(),
            stateIds = ArrayList(stateIds ?: listOf()),
            sources = sources?.skipNullValuesInMap() ?: mapOf(),
            layers = (layers?.skipNullValuesInListOfMaps() as ArrayList<Map<String, Any>>?) ?: arrayListOf(),
            serializedStates = stateIds?.joinToString("_").orEmpty(),
            overlayDescription = description.orEmpty(),
            legends = this.legends?.toModelOverlayLegend() ?: arrayListOf(),
            groupId = groupId,
            layerIndex = layerIndex,
            listIndex = listIndex,
            maxZoom = maxZoom,
            minZoom = minZoom,
            layerSubgroup = layerSubgroup
        )
            .apply {
                // thumbnail is assigned after construction and stays null when the input has none.
                thumbnail = this@OverlayDTO.thumbnail
            }
    }
}
