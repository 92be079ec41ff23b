/*
 * Builds the request body for a map from a stored MapEntity. fromModel copies the fields across,
 * converts the filter type to its network name and sets outsideUsa from whether state is null. It
 * also packs the entity's tools into one JSON string. For that, serializeGeoJson turns the tool
 * models into DTOs, prepareGeoJsonForRequest normalises each DTO's property map, and Gson
 * serialises the list.
 */
package com.garritix.android.service.request

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garritix.android.helper.copyToolsFromGeoJson
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceDTO
import com.garritix.database.model.UserEntity
import com.garritix.model.map.instance.ToolInstance
import org.threeten.bp.ZonedDateTime

/**
 * geoJson holds JSON already rendered as a string, so Gson writes it under geoJSON as one string
 * value, not as nested objects.
 */
data class MapRequest(
    val id: Int,
    val name: String?,
    var layer: String?,
    val lat: Double?,
    val lng: Double?,
    val slug: String?,
    val state: String?,
    val county: String?,
    val acres: String?,
    val description: String?,
    val toolboxId: Int?,
    val toolboxSlug: String?,
    val activeFilterId: Int?,
    val activeFilterType: String?,
    var customLayers: ArrayList<String>,
    val sharedLayers: ArrayList<String>,
    var sharedEnabledLayers: ArrayList<String>,
    var creatorId: Int? = null,
    var createdAt: ZonedDateTime?,
    var updatedAt: ZonedDateTime?,
    @SerializedName("geoJSON") var geoJson: String,
    var creator: UserEntity? = null,
    var outsideUsa: Boolean? = false
) {
    companion object {
        /**
         * A toolId string that starts with this prefix, in any letter case, is left as it is
         * rather than converted to a number.
         */
        private const val TEMPORAL_PREFIX = "temporal"
        private const val TOOL_ID_KEY = "toolId"

        /**
         * outsideUsa depends only on state: a null state gives true, whatever lat and lng are.
         */
        fun fromModel(
            mapEntity: MapEntity,
            gson: Gson
        ): MapRequest {
            return MapRequest(
                id = mapEntity.id,
                name = mapEntity.name,
                layer = mapEntity.layer,
                lat = mapEntity.lat,
                lng = mapEntity.lng,
                slug = mapEntity.slug,
                state = mapEntity.state,
                county = mapEntity.county,
                acres = mapEntity.acres,
                description = mapEntity.description,
                toolboxId = mapEntity.toolboxId,
                toolboxSlug = mapEntity.toolboxSlug,
                activeFilterId = mapEntity.activeFilterId,
                activeFilterType = mapEntity.activeFilterType?.getNetworkName(),
                customLayers = mapEntity.customLayers,
                sharedLayers = mapEntity.sharedLayers,
                sharedEnabledLayers = mapEntity.sharedEnabledLayers,
                creatorId = mapEntity.creatorId,
                createdAt = mapEntity.createdAt,
                updatedAt = mapEntity.updatedAt,
                geoJson = serializeGeoJson(
                    gson = gson,
                    geoJson = mapEntity.geoJson.map { it.toModel() }
                ),
                creator = mapEntity.creator,
                outsideUsa = mapEntity.state == null
            )
        }

        private fun serializeGeoJson(gson: Gson, geoJson: List<ToolInstance>): String {
            return gson.toJson(
                prepareGeoJsonForRequest(
                    requestGeoJson = gson.copyToolsFromGeoJson(geoJson)
                )
            )
        }

        private fun prepareGeoJsonForRequest(
            requestGeoJson: List<ToolInstanceDTO>
        ): List<ToolInstanceDTO> {
            return requestGeoJson.map { toolRequest ->
                val properties = toolRequest.properties?.toMutableMap()
                properties?.formatModifiedTools()
                // A numeric photo_id such as 42.0 becomes 42. A missing or non-numeric one is
                // stored as null.
                if (properties?.get("toolType") == "georeferencing") {
                    val photoId = properties.get("photo_id")
                    val convertedId = (photoId as? Number)?.toInt()
                    properties["photo_id"] = convertedId
                }
                toolRequest.copy(properties = properties)
            }
        }

        // Converts persisted tool ids to integers (temporary ids are kept as they are)
        // and detail ids to their whole-number string form.
        private fun MutableMap<String, Any?>.formatModifiedTools() {
            val toolId = this[TOOL_ID_KEY]
            // A missing or non-string toolId counts as not temporary.
            val isTemporal = (toolId as? String)?.startsWith(TEMPORAL_PREFIX, ignoreCase = true) ?: false
            if (!isTemporal) {
                val newToolId = (toolId as? String)?.toDouble()?.toInt()
                    ?: (toolId as? Double)?.toInt()
                    ?: (toolId as? Int)
                // Any other type, such as Long, or a null id ends up as 0.
                this[TOOL_ID_KEY] = newToolId ?: 0
            }

            // The unchecked cast only checks for List. The elements are assumed to be mutable
            // maps.
            val parsedDetails = this["parsedDetails"] as? List<MutableMap<String, Any?>>
            parsedDetails?.let { details ->
                details.forEach { map ->
                    map["id"] = (map["id"] as? Double)?.toLong().toString()
                }
            }
        }
    }
}
