/*
 * Converts a map received as JSON into either the domain Map (toModel) or a MapEntity for storage
 * (toMapEntity). Both paths replace missing layer lists, tool instances and photos with empty
 * lists, and both start savedOfflineLayers empty. toMapEntity also turns each tool instance into
 * its geometry form and can drop photos that no tool instance refers to.
 */
package com.garritix.android.model.map

import com.google.gson.annotations.SerializedName
import com.garritix.android.model.user.UserDTO
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.model.map.Map
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.model.map.PhotoInfoDTO
import org.threeten.bp.ZonedDateTime

data class MapDTO(
    val id: Int,
    val name: String?,
    @SerializedName("geoJSON")
    val geoJson: List<ToolInstanceDTO>?,
    val layer: String?,
    val creatorId: Int?,
    val createdAt: ZonedDateTime?,
    val updatedAt: ZonedDateTime?,
    val lat: Double?,
    val lng: Double?,
    val slug: String?,
    val state: String?,
    val county: String?,
    val acres: Double?,
    val description: String?,
    val customLayers: ArrayList<String>?,
    val sharedLayers: ArrayList<String>?,
    val toolboxId: Int?,
    val sharedEnabledLayers: ArrayList<String>?,
    val activeFilterId: Int?,
    val activeFilterType: FilterTypeDTO?,
    val toolboxSlug: String?,
    val creator: UserDTO?,
    val photos: List<PhotoInfoDTO>?,
    val showContactInfo: Boolean?
) {
    /**
     * Acres becomes text through Double.toString, so 12.5 becomes "12.5" and null stays null. The
     * three temporary tool lists always start empty here. The creator reaches the domain model
     * through its entity form.
     */
    fun toModel() = Map(
        id = id,
        name = name,
        layer = layer,
        lat = lat,
        lng = lng,
        slug = slug,
        state = state,
        county = county,
        acres = acres?.toString(),
        description = description,
        toolboxId = toolboxId,
        toolboxSlug = toolboxSlug,
        activeFilterId = activeFilterId,
        activeFilterType = activeFilterType?.toModel(),
        customLayers = customLayers ?: arrayListOf(),
        savedOfflineLayers = arrayListOf(),
        sharedLayers = sharedLayers ?: arrayListOf(),
        sharedEnabledLayers = sharedEnabledLayers ?: arrayListOf(),
        creatorId = creatorId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        geoJson = geoJson?.map { it.toModel() } ?: emptyList(),
        creator = creator?.toUserEntity()?.toUser(),
        photos = photos?.map { it.toPhotoInfo() } ?: emptyList(),
        temporaryTools = emptyList(),
        temporaryToolsIds = emptyList(),
        temporaryOldToolsIds = emptyList(),
        showContactInfo = showContactInfo
    )

    /**
     * lastUpdateOnline is stored as given. isImageGalleryEnabled decides whether every photo is
     * kept or only those referenced by tool instances.
     */
    fun toMapEntity(lastUpdateOnline: Boolean = false, isImageGalleryEnabled: Boolean = false): MapEntity {
        val mapEntity = MapEntity(
            id = id,
            name = name,
            layer = layer,
            lat = lat,
            lng = lng,
            slug = slug,
            state = state,
            county = county,
            acres = acres?.toString(),
            description = description,
            toolboxId = toolboxId,
            toolboxSlug = toolboxSlug,
            activeFilterId = activeFilterId,
            activeFilterType = activeFilterType,
            customLayers = customLayers ?: arrayListOf(),
            savedOfflineLayers = arrayListOf(),
            sharedLayers = sharedLayers ?: arrayListOf(),
            sharedEnabledLayers = sharedEnabledLayers ?: arrayListOf(),
            creatorId = creatorId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            lastUpdateOnline = lastUpdateOnline,
            showContactInfo = showContactInfo
        )

        // Without the image gallery only photos referenced by tool instances are kept
        val photosIds: List<Int>? = if (!isImageGalleryEnabled) {
            // The ids come from the tool instances. A georeferencing instance adds at most one id,
            // because listOfNotNull drops a null getPhotoId. Any other instance adds the ids of
            // all its own photos.
            geoJson?.flatMap { instanceDTO ->
                if (instanceDTO.properties?.get("toolType") == "georeferencing") {
                    listOfNotNull(instanceDTO.toToolInstanceWithGeometry().getPhotoId())
                } else {
                    instanceDTO.photos?.map { it.id } ?: emptyList()
                }
            }
        } else {
            // When the gallery is on, the filter below keeps every photo, so this list is never
            // read.
            emptyList()
        }

        mapEntity.creator = creator?.toUserEntity()
        // When geoJson is null the entity gets an empty list instead of null.
        mapEntity.geoJson = geoJson?.map {
            it.toToolInstanceWithGeometry()
        } ?: emptyList()

        // Example with the gallery off: tool instances reference ids 3 and 7, and the photos have
        // ids 3, 5, 7 and null. Only 3 and 7 are kept. A photo without an id is dropped. When
        // geoJson is null, photosIds is null and the contains check yields null, so that falls to
        // false and every photo is dropped.
        mapEntity.photos = photos?.let { photoInfoDTOs ->
            photoInfoDTOs.filter { photoInfo: PhotoInfoDTO ->
                if (!isImageGalleryEnabled) {
                    photoInfo.id?.let {
                        photosIds?.contains(photoInfo.id)
                    } ?: false
                } else {
                    true
                }
            }.map { photoInfoDTO ->
                PhotoInfoEntity.fromPhotoInfo(photoInfoDTO.toPhotoInfo())
            }
        } ?: emptyList()

        return mapEntity
    }
}
