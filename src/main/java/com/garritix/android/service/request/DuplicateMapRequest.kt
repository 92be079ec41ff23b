/*
 * Builds the request body for duplicating a map: fromModel copies a MapEntity field by field, adds
 * a "-copy" suffix to the name and attaches the target folder. Its geoJSON tools go through
 * serializeGeoJson, which converts them with the given Gson, normalizes tool ids and
 * georeferencing photo ids in each tool's properties, and returns them as one JSON string. The
 * @SerializedName annotations set the JSON keys geoJSON and folder_id.
 */
package com.garritix.android.service.request

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garritix.android.helper.copyToolsFromGeoJson
import com.garritix.android.model.map.MapEntity
import com.garritix.database.model.UserEntity
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.model.map.instance.ToolInstance
import org.threeten.bp.ZonedDateTime

/**
 * Fields mirror MapEntity, except that activeFilterType holds the filter's network name and
 * geoJson holds an already serialized string.
 */
data class DuplicateMapRequest(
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
    @SerializedName(value = "geoJSON")
    var geoJson: String,
    var creator: UserEntity? = null,
    var outsideUsa: Boolean? = false,
    @SerializedName(value = "folder_id")
    val folderId: Int?,
    val photos: List<PhotoInfoEntity>?
) {
    companion object {
        private const val TOOL_ID_KEY = "toolId"

        /**
         * outsideUsa is derived rather than copied: a null state means outside the USA, and any
         * non-null state means inside. The id stays the source map's id.
         */
        fun fromModel(
            mapEntity: MapEntity,
            gson: Gson,
            folderId: Int?
        ) = DuplicateMapRequest(
            id = mapEntity.id,
            name = "${mapEntity.name}-copy",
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
            geoJson = mapEntity.geoJson.map { it.toModel() }.serializeGeoJson(gson),
            creator = mapEntity.creator,
            outsideUsa = mapEntity.state == null,
            folderId = folderId,
            photos = mapEntity.photos
        )

        private fun List<ToolInstance>.serializeGeoJson(
            gson: Gson
        ): String {
            // When a tool has no properties, the ?. chain yields null, and the tool is copied with
            // null properties.
            val duplicateGeoJson = gson.copyToolsFromGeoJson(this)
                .map { toolInstanceDTO ->
                    toolInstanceDTO.properties
                        ?.toMutableMap()
                        ?.also {
                            // The tool id may arrive as a numeric string or a double; store it as an int
                            val rawToolId = toolInstanceDTO.properties?.get(TOOL_ID_KEY)
                            val toolId = (rawToolId as? String)?.toDouble()?.toInt()
                                ?: (rawToolId as? Double)?.toInt()
                            // A missing id, or one of any other type such as an Int, is written as
                            // 0.
                            it[TOOL_ID_KEY] = toolId ?: 0
                            if (it["toolType"] == "georeferencing") {
                                // Only georeferencing tools get photo_id rewritten. A Number such
                                // as 3.0 becomes 3, and anything else, including a missing key,
                                // becomes null.
                                it["photo_id"] =
                                    (it["photo_id"] as? Number)?.toInt()
                            }
                        }
                        .let { updatedProperties ->
                            toolInstanceDTO.copy(properties = updatedProperties)
                        }
                }

            // The list is serialized as a single JSON array string.
            return gson.toJson(duplicateGeoJson)
        }
    }
}
