/*
 * Wraps a Room-loaded tool instance row with its optional geometry row, joined on geometry_id, and
 * exposes typed reads and in-place edits of the entity's loosely typed properties map. toModel
 * turns the pair into a ToolInstance domain object. Getters use safe casts, so a missing or
 * differently typed value gives null or a default instead of throwing. Setters change
 * toolInstanceEntity in place, so later toModel calls on the same object see the edits. Video
 * edits also rewrite the "videos" property so that it keeps matching the videos list.
 */
package com.garritix.android.model.map

import androidx.room.Embedded
import androidx.room.Relation
import com.garritix.android.helper.toModel
import com.garritix.android.model.tool.core.Tool
import com.garritix.model.map.image.MapImage
import com.garritix.model.map.image.ToolInstancePhoto
import com.garritix.model.map.instance.ToolInstance
import com.garritix.model.map.video.ToolInstanceVideo
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolInstanceVideoDTO
import com.garritix.network.model.map.ToolTypeDTO

data class ToolInstanceWithGeometry(
    @Embedded val toolInstanceEntity: ToolInstanceEntity,
    @Relation(
        parentColumn = "geometry_id",
        entityColumn = "geometry_id"
    )
    val geometryEntity: GeometryEntity?
) {
    /**
     * The videos and photos lists are handed to properties.toModel as well as converted on their
     * own.
     */
    fun toModel() = ToolInstance(
        featureId = toolInstanceEntity.featureId,
        type = toolInstanceEntity.type,
        mapId = toolInstanceEntity.mapId,
        geometry = geometryEntity?.toModel(),
        properties = toolInstanceEntity.properties.toModel(
            videos = toolInstanceEntity.videos,
            photos = toolInstanceEntity.photos
        ),
        photosData = toolInstanceEntity.photosData,
        symbolId = toolInstanceEntity.symbolId,
        parcelData = toolInstanceEntity.parcelData,
        photos = toolInstanceEntity.photos.map { it.toModel() }
    )

    val isGeoReferencedTool: Boolean
        get() = toolInstanceEntity.properties["toolType"] == "georeferencing"

    val instanceId: String?
        get() = toolInstanceEntity.properties["instanceId"] as? String

    val featureId: String?
        get() = toolInstanceEntity.properties["feature_id"] as? String

    /**
     * Reads the value only when it is a Double, so 12.0 becomes "12.0" and a value stored as a
     * String gives null.
     */
    val maprightId: String?
        get() = (toolInstanceEntity.properties["maprightId"] as? Double)?.toString()

    /**
     * Either id form may match: the number-normalised toolId against tool.id, or the raw string
     * toolId against tool.newId, and the stored toolType must equal the tool's type key.
     */
    fun belongsToTool(tool: Tool): Boolean =
        (
                tool.id == sanitizeToolId() || tool.newId == stringToolId()
                ) && tool.type.key == toolInstanceEntity.properties["toolType"]

    fun isToolEdge(tool: Tool): Boolean =
        (
                tool.id == sanitizeToolId() || tool.newId == stringToolId()
                ) && toolInstanceEntity.properties["toolType"] == ToolTypeDTO.EDGE.key

    /**
     * Returns false when toolType is absent.
     */
    fun shouldDisplayInMap(): Boolean =
        toolInstanceEntity.properties["toolType"]?.let {
            ToolInstanceEntity.TOOL_TYPES_ENABLED_FOR_DISPLAY.contains(it)
        } ?: false

    /**
     * Treated as visible when "visibility" is missing or not a Boolean.
     */
    val isVisible: Boolean
        get() = toolInstanceEntity.properties["visibility"] as? Boolean ?: true

    val isHighlighted: Boolean
        get() = toolInstanceEntity.properties["highlighted"] as? Boolean ?: false

    val name: String?
        get() = toolInstanceEntity.properties["name"] as? String

    val toolIconUrl: String?
        get() = toolInstanceEntity.properties["toolIconUrl"] as? String?

    fun getNotes(): String? = toolInstanceEntity.properties["notes"] as? String

    fun setNotes(notes: String) {
        toolInstanceEntity.properties["notes"] = notes
    }

    fun getToolLabeling(): List<String>? {
        return (toolInstanceEntity.properties["labeling"] as? Map<*, *>)?.get("labels") as? List<String>
    }

    /**
     * Prefers a String "address" property, then the parcel address, and returns an empty string
     * when neither is a String.
     */
    fun getAddress(): String {
        return ((
                toolInstanceEntity.properties["address"] as? String
                    ?: toolInstanceEntity.parcelData?.parcelAddress
                ) as? String) ?: ""
    }

    fun setAddress(newAddress: String) {
        toolInstanceEntity.properties["address"] = newAddress
    }

    /**
     * Stores a fresh mutable list, or an empty one when the key is absent, so that
     * removeLocalPhotos can later cast and edit it in place.
     */
    fun setLocalPhotos(photos: Map<String, List<String>>) {
        toolInstanceEntity.properties["localPhotos"] = photos?.get("localPhotos")?.toMutableList() ?: mutableListOf<String>()
    }

    fun setRemotePhotos(photos: Map<String, List<String>>) {
        toolInstanceEntity.properties["remotePhotos"] = photos?.get("remotePhotos")?.toMutableList() ?: mutableListOf<String>()
    }

    /**
     * A Double is truncated and printed as an integer, so 42.0 or 42.7 gives "42". A String passes
     * through unchanged, and any other type gives null.
     */
    fun sanitizeToolId(): String? {
        val id = toolInstanceEntity.properties["toolId"]
        return if (id is Double) {
            id.toInt().toString()
        } else {
            id as? String
        }
    }

    /**
     * Gives an empty string for a numeric toolId, so matching a numeric id relies on
     * sanitizeToolId.
     */
    fun stringToolId(): String {
        return (toolInstanceEntity.properties["toolId"] as? String) ?: ""
    }

    /**
     * The LABEL URL is built by appending the path to iconUrl, so iconUrl must end with a
     * separator. Tool types other than ICON and LABEL get no images.
     */
    fun getMapImages(iconUrl: String): Map<String, MapImage> {
        return when (toolInstanceEntity.properties["toolType"]) {
            ToolTypeDTO.ICON.key -> {
                val name = toolInstanceEntity.properties["iconName"] as? String ?: ""
                val url = toolInstanceEntity.properties["iconURL"] as? String ?: ""
                mapOf(name to MapImage(url, false))
            }

            ToolTypeDTO.LABEL.key -> {
                mapOf(
                    "background" to MapImage(
                        "${iconUrl}icon/label-background.png",
                        true
                    )
                )
            }

            else -> emptyMap()
        }
    }

    fun getLabelingStyle(): Map<String, Any>? {
        return (toolInstanceEntity.properties["labeling"] as? Map<*, *>)?.get("style") as? Map<String, Any>
    }

    fun getLocalPhotosURLs(): List<String> = toolInstanceEntity.properties["localPhotos"] as? List<String> ?: listOf()


    fun removePhotos(photosIdToDelete: List<Int>) {
        toolInstanceEntity.photos = toolInstanceEntity.photos.filterNot {
            photosIdToDelete.contains(it.id)
        }
    }

    fun removeLocalPhotos(photosToRemove: List<String>) {
        // Removes every stored entry that is a substring of a requested path, so a stored "a.jpg"
        // goes when "/tmp/a.jpg" is requested. Nothing happens if the property is not a
        // MutableList.
        val localPhotosListProperty = (toolInstanceEntity.properties["localPhotos"] as? MutableList<String>)
        photosToRemove.forEach { photoToRemove ->
            localPhotosListProperty?.removeIf { photoToRemove.contains(it) }
        }
        localPhotosListProperty?.let {
            toolInstanceEntity.properties["localPhotos"] = it
        }
    }

    /**
     * Appends to the entity's own list, then mirrors the non-null links into "videos". An empty
     * input leaves both unchanged.
     */
    fun addInstanceVideos(newVideos: List<ToolInstanceVideo>) {
        val videos =  (toolInstanceEntity.videos)
        if (newVideos.isNotEmpty()) {
            videos.addAll(newVideos.map { ToolInstanceVideoDTO.fromModel(it) })
            toolInstanceEntity.properties["videos"] = videos.mapNotNull { it.videoLink }
        }
    }

    /**
     * Returns a copy, so callers cannot change the entity's list through it.
     */
    fun getInstanceVideos(): List<ToolInstanceVideoDTO> {
        return toolInstanceEntity.videos.toList()
    }

    fun getToolInstancePhotos(): List<ToolInstancePhoto> = toolInstanceEntity.photos.map { it.toModel() }

    fun setToolInstancePhotos(modelPhotos: List<ToolInstancePhoto>) {
        toolInstanceEntity.photos = modelPhotos.map { ToolInstancePhotoDTO.fromModel(it) }
    }

    /**
     * Removes every video with that link, then rebuilds the "videos" property from what remains.
     */
    fun deleteVideoFromInstance(url: String) {
        toolInstanceEntity.videos.removeIf { it.videoLink == url }
        toolInstanceEntity.properties["videos"] = toolInstanceEntity.videos.mapNotNull { it.videoLink }
    }

    /**
     * Accepts any Number, so 7.0 gives 7.
     */
    fun getPhotoId(): Int? = (toolInstanceEntity.properties["photo_id"] as? Number)?.toInt()

    fun getGeoReferencedCoordinates(): List<List<Double>>? {
        val value = toolInstanceEntity.properties["calculated_coordinates"]
        return value as? List<List<Double>>
    }

}
