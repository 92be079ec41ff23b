/*
 * Maps one saved map to a Room table row and keeps, beside the stored columns, lists that exist
 * only in memory. The companion converts the domain Map into a row, passing lastUpdateOnline in
 * separately from the model. The stored geoJson list of tool instances is the data that every
 * query method below scans, to find highlighted tools, pick the instances to draw, or find the
 * geometry behind a tapped map feature.
 */
package com.garritix.android.model.map

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Feature
import com.garritix.android.helper.getInstanceId
import com.garritix.android.helper.getMaprightId
import com.garritix.android.model.tool.core.ModifiedToolDTO
import com.garritix.database.model.UserEntity
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.model.map.Map
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.model.map.ToolTypeDTO
import org.threeten.bp.ZonedDateTime

/**
 * Rows go to the table named by TABLE_NAME, and the id column also carries a unique index on top
 * of being the primary key.
 */
@Entity(
    tableName = MapEntity.TABLE_NAME,
    indices = [Index(value = [MapEntity.ID_COLUMN], unique = true)]
)
@SuppressWarnings("LongParameterList")
data class MapEntity(
    @PrimaryKey @ColumnInfo(name = ID_COLUMN) val id: Int,
    var name: String?,
    var layer: String?,
    val lat: Double?,
    val lng: Double?,
    val slug: String?,
    var state: String?,
    val county: String?,
    val acres: String?,
    val description: String?,
    val toolboxId: Int?,
    val toolboxSlug: String?,
    var activeFilterId: Int?,
    var activeFilterType: FilterTypeDTO?,
    var customLayers: ArrayList<String>,
    var savedOfflineLayers: ArrayList<String>,
    var sharedLayers: ArrayList<String>,
    var sharedEnabledLayers: ArrayList<String>,
    @ColumnInfo(name = "creatorId") var creatorId: Int? = null,
    var createdAt: ZonedDateTime?,
    var updatedAt: ZonedDateTime?,
    @ColumnInfo(name = "last_update_online") var lastUpdateOnline: Boolean? = false,
    @ColumnInfo(name = "show_contact_info") val showContactInfo: Boolean? = false
) {

    companion object {
        const val ID_COLUMN = "id"
        const val TABLE_NAME = "Map"

        /**
         * savedOfflineLayers and sharedEnabledLayers always start empty here, whatever the model
         * holds. A null activeFilterType reaches FilterTypeDTO.fromName as an empty name, and an
         * enum value is looked up again by its name.
         */
        fun fromModel(map: Map, lastUpdateOnline: Boolean) =
            MapEntity(
                id = map.id,
                name = map.name,
                layer = map.layer,
                lat = map.lat,
                lng = map.lng,
                slug = map.slug,
                state = map.state,
                county = map.county,
                acres = map.acres,
                description = map.description,
                toolboxId = map.toolboxId,
                toolboxSlug = map.toolboxSlug,
                activeFilterId = map.activeFilterId,
                activeFilterType = FilterTypeDTO.fromName(map.activeFilterType?.name ?: ""),
                customLayers = map.customLayers,
                savedOfflineLayers = arrayListOf(),
                sharedLayers = map.sharedLayers,
                sharedEnabledLayers = arrayListOf(),
                creatorId = map.creatorId,
                createdAt = map.createdAt,
                updatedAt = map.updatedAt,
                lastUpdateOnline = lastUpdateOnline,
                showContactInfo = map.showContactInfo
            )
    }

    /**
     * Not stored in this table (its schema has no camera columns): the camera lives in MapCamera.
     */
    @Embedded
    var cameraSettings: MapCameraEntity? = null

    var creator: UserEntity? = null

    @ColumnInfo(name = "offline_data")
    var offlineData: Double = 0.0

    @ColumnInfo(name = "all_layers_saved_for_offline")
    var savedForOffline: Boolean = false

    /**
     * One name serves as both the Gson key and the column, so the whole tool list goes into a
     * single column.
     */
    @SerializedName("geoJSON")
    @ColumnInfo(name = "geoJSON")
    var geoJson: List<ToolInstanceWithGeometry> = emptyList()

    @Ignore
    var photos: List<PhotoInfoEntity> = emptyList()

    @Ignore
    var temporaryTools: MutableList<ModifiedToolDTO> = arrayListOf()

    @Ignore
    var temporaryToolsIds: ArrayList<String> = arrayListOf()

    @Ignore
    var temporaryOldToolsIds: ArrayList<String> = arrayListOf()

    @Ignore
    var offlineRegionLocation: ArrayList<LandIdPoint> = arrayListOf()

    /**
     * Keeps geoJson order, and gives an empty list when nothing is highlighted.
     */
    fun getHighlightedToolInstances(): List<ToolInstanceWithGeometry> = geoJson.filter { it.isHighlighted }

    /**
     * True as soon as one instance is either drawable or geo-referenced, and false for an empty
     * geoJson.
     */
    fun hasTools() = geoJson.any { it.shouldDisplayInMap() || it.isGeoReferencedTool }

    // Looks up by instance id first, then falls back to the mapright id.
    fun getGeometryFromToolInstance(feature: Feature): GeometryEntity? {
        val featureId = feature.getInstanceId()
        val maprightId = feature.getMaprightId()
        val instance = geoJson.find { it.instanceId == feature.getInstanceId() }
        val geometry = instance?.geometryEntity
        // The instance-id match is used only when the feature's id is not blank. A blank id falls
        // through to the mapright lookup even if an instance matched.
        return if (featureId.isNotBlank() && geometry != null) {
            geometry
        } else {
            // Instances with a null maprightId never match. When neither lookup finds anything the
            // result is null.
            geoJson.firstOrNull { it.maprightId != null && it.maprightId == maprightId }?.geometryEntity
        }
    }

    /**
     * Drops edge and measurement tools by comparing their toolType property with each type's key.
     * Instances with no toolType property are kept.
     */
    fun getFilteredGeoJson() =
        geoJson.filterNot { it.toolInstanceEntity.properties["toolType"] == ToolTypeDTO.EDGE.key || it.toolInstanceEntity.properties["toolType"] == ToolTypeDTO.MEASUREMENT.key }

    /**
     * True when no feature uses either icon name, so an empty list also counts as a new pin.
     */
    fun isANewPin(features: List<Feature>) =
        features.none { it.getStringProperty("icon-image") in setOf("marker_icon_draggable", "home_map_pin") }
}
