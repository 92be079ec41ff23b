/*
 * Holds a tool instance as stored locally, with most data in a loose properties map and the rest
 * in mutable fields for map, photos, videos, symbol and parcel data. Companion constants name the
 * table, columns and property keys and list the tool types to display, and fromModel copies a
 * domain ToolInstance into a new entity.
 */
package com.garritix.android.model.map

import com.garritix.android.di.service.serialization.ExcludeFromService
import com.garritix.android.helper.getPropertiesFromModel
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.instance.ToolInstance
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolInstanceVideoDTO
import com.garritix.network.model.map.ToolTypeDTO
import kotlin.random.Random

/**
 * Entity that represents a tool instance placed on the map.
 *
 * Most of the information regarding the tool instance resides in the [properties] map.
 */
data class ToolInstanceEntity(
    var featureId: String,
    val type: String?,
) {
    /**
     * Null until assigned; fromModel copies it from the domain instance.
     */
    var mapId: Int? = null

    var properties: MutableMap<String, Any?> = mutableMapOf()

    var photos: List<ToolInstancePhotoDTO> = listOf()

    @ExcludeFromService
    var photosData: String? = null

    var videos: MutableList<ToolInstanceVideoDTO> = mutableListOf()

    /***
     * Hybrid style Symbol Id.
     */
    var symbolId: String? = null

    @ExcludeFromService
    var parcelData: ParcelData? = null

    companion object {
        const val TABLE_NAME = "ToolInstance"
        const val ID_COLUMN = "id"
        const val MAP_ID_CHILD_COLUMN = "mapId"
        const val FEATURE_ID_COLUMN = "featureId"

        const val INSTANCE_ID_KEY = "instanceId"
        const val NOTES_KEY = "notes"
        const val PHOTOS_LOCAL_KEY = "localPhotos"
        const val VISIBILITY_KEY = "visibility"
        const val ADDRESS_KEY = "address"

        const val LABEL_BACKGROUND_URL = "icon/label-background.png"
        private const val ID_MULTIPLIER = 1000
        private const val ID_PRECISION = 17

        /**
         * Tool type keys enabled for display.
         * The values must be equal to the ToolDTO.type values
         */
        val TOOL_TYPES_ENABLED_FOR_DISPLAY = listOf(
            ToolTypeDTO.POLYGON.key,
            ToolTypeDTO.CIRCLE_POLYGON.key,
            ToolTypeDTO.POLYLINE.key,
            ToolTypeDTO.ICON.key,
            ToolTypeDTO.LABEL.key,
            ToolTypeDTO.EDGE.key,
            ToolTypeDTO.MEASUREMENT.key,
        )

        /**
         * Generate a random maprightId, truncated to its first [ID_PRECISION] characters.
         **/
        fun generateMaprightId(): Double {
            // Multiplying two values in [0, 1) and scaling by 1000 gives a value in [0, 1000) that
            // leans toward small numbers; its string is then cut to 17 characters, so
            // 512.34567890123456 (18 characters) becomes 512.3456789012345.
            val value = Random.nextDouble() * Random.nextDouble() * ID_MULTIPLIER
            return value.toString().take(ID_PRECISION).toDouble()
        }
        /**
         * Only featureId, type, mapId, properties, symbolId and parcelData are copied; photos,
         * photosData and videos keep their empty or null defaults.
         */
        fun fromModel(toolInstance: ToolInstance) = ToolInstanceEntity(
            featureId = toolInstance.featureId,
            type = toolInstance.type,
        ).apply {
            mapId = toolInstance.mapId
            // toMutableMap makes a new map, so later edits to the entity's properties do not alter
            // the map returned by getPropertiesFromModel.
            properties = toolInstance.properties.getPropertiesFromModel().toMutableMap()
            symbolId = toolInstance.symbolId
            parcelData = toolInstance.parcelData
        }
    }
}
