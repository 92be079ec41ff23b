/*
 * Holds one map's record: its location, layer lists, filter selection, offline-save state, and the
 * tool instances in geoJson alongside its photos. Every computed member is rebuilt from geoJson on
 * each read, so editing geoJson or photos changes what they return without any cache to refresh.
 */
package com.garritix.model.map

import com.garritix.model.map.filter.FilterType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.image.PhotoInfo
import com.garritix.model.map.instance.ToolInstance
import com.garritix.model.map.tool.ModifiedTool
import com.garritix.model.user.User

import org.threeten.bp.ZonedDateTime

/**
 * Callers can edit a map in place through its var fields and ArrayList layer lists; data-class
 * copy() shares these lists with the original rather than duplicating them.
 */
data class Map(
    val id: Int,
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
    var activeFilterType: FilterType?,
    var customLayers: ArrayList<String>,
    var savedOfflineLayers: ArrayList<String>,
    var sharedLayers: ArrayList<String>,
    var sharedEnabledLayers: ArrayList<String>,
    var creatorId: Int? = null,
    var createdAt: ZonedDateTime?,
    var updatedAt: ZonedDateTime?,
    var lastUpdateOnline: Boolean? = false,
    var geoJson: List<ToolInstance>,
    val creator: User?,
    var photos: List<PhotoInfo>,
    val temporaryTools: List<ModifiedTool>,
    val temporaryToolsIds: List<String>,
    val temporaryOldToolsIds: List<String>,
    var savedForOffline: Boolean = false,
    var offlineData: Double = 0.0,
    var offlineRegionLocation: List<LandIdPoint> = emptyList(),
    val showContactInfo: Boolean? = false,
    val isUnbranded: Boolean = false
) {
    /**
     * Builds a fresh list on each access from the current highlighted flags; it is empty when no
     * instance is highlighted.
     */
    val highlightedToolInstances: List<ToolInstance>
        get() = geoJson.filter {
            it.properties.highlighted
        }

    @Suppress("unused")
    fun hasTools(): Boolean = geoJson.isNotEmpty()

    @Suppress("unused")
    val mapFeaturesPhotos: List<PhotoInfo>
        get() {
            // Gathers photo ids across all instances; for example, instances with photos [1,2] and
            // [3] give [1,2,3], so map photos with ids 2 and 5 reduce to just 2.
            val featureIds = geoJson.flatMap { instance -> instance.photos.map { it.id } }
            // Keeps the map's own PhotoInfo objects in their original order, scanning featureIds
            // once per photo.
            return photos.filter { featureIds.contains(it.id) }
        }
}
