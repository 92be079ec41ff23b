/*
 * Holds one map feature instance: its ids, its geometry and an InstanceProperties object that
 * nearly every method reads or edits in place. The photo, video and address helpers mutate that
 * object, so copies sharing it see the changes. getMapImages chooses images by tool type, and the
 * companion makes random numeric ids.
 */
package com.garritix.model.map.instance

import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.Geometry
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.image.MapImage
import com.garritix.model.map.image.ToolInstancePhoto
import com.garritix.model.map.tool.ToolType
import com.garritix.model.map.video.ToolInstanceVideo
import kotlin.random.Random

data class ToolInstance(
    val featureId: String,
    val type: String?,
    var mapId: Int?,
    val geometry: Geometry?,
    val properties: InstanceProperties,
    val photosData: String? = null,
    val symbolId: String? = null,
    val parcelData: ParcelData? = null,
    var photos: List<ToolInstancePhoto> = listOf()
) {
    fun removePhotos(photosIdToDelete: List<Int>){
        // Replaces the list with only those photos whose id is absent from the given ids.
        photos = photos.filter { !photosIdToDelete.contains(it.id) }
    }

    fun addVideos(newVideos: List<ToolInstanceVideo>) {
        properties.videos.addAll(newVideos)
    }

    /**
     * Returns a copy, so callers cannot edit the stored videos through it.
     */
    fun getInstanceVideos() = properties.videos.toList()

    fun deleteVideoFromInstance(url: String) {
        properties.videos.removeIf { it.videoLink == url }
    }

    fun getAddress(): String {
        // Uses the instance's own address first, then the parcel's, else an empty string.
        return properties.address ?: parcelData?.parcelAddress ?: ""
    }

    fun setAddress(newAddress: String) {
        properties.address = newAddress
    }

    fun setLocalPhotos(photos: Map<String, List<String>>) {
        // A missing key resets the local photos to an empty list.
        properties.localPhotos = photos[PHOTOS_LOCAL_KEY]?.toMutableList() ?: mutableListOf()
    }

    fun setRemotePhotos(photos: Map<String, List<String>>) {
        properties.remotePhotos = photos[PIN_REMOTE_PHOTOS_KEY]?.toMutableList() ?: mutableListOf()
    }

    fun getMapImages(iconUrl: String): Map<String, MapImage> {
        return when (properties.toolType) {
            ToolType.ICON -> mapOf(properties.iconName.toString() to MapImage(properties.toolIconUrl ?: "", false))
            // The background path is appended to iconUrl with no separator added.
            ToolType.LABEL -> mapOf(LABEL_BACKGROUND_IMAGE_NAME to MapImage(iconUrl + LABEL_BACKGROUND_URL, true))
            else -> emptyMap()
        }
    }

    fun getMaprightId(): String? = properties.landIdIdentifier?.toString()

    fun getLocalPhotosURLs(): List<String> = properties.localPhotos ?: emptyList()

    fun removeLocalPhotos(photosToRemove: List<String>) {
        // Edits a copy and writes it back only if the stored list was non-null.
        val list = properties.localPhotos?.toMutableList()
        photosToRemove.forEach { name ->
            list?.removeIf { name.contains(it) }
        }
        list?.let { properties.localPhotos = it }
    }

    fun removeRemotePhotos(photosToRemove: List<Int>) {
        val list = properties.remotePhotos?.toMutableList()
        // Stored entries must parse as integers, or toInt throws NumberFormatException.
        list?.removeIf { it.toInt() in photosToRemove }
        list?.let { properties.remotePhotos = it}
    }

    fun isGeoReferencedTool() = properties.toolType == ToolType.GEOREFERENCE

    fun getGeoReferencedCoordinates(): List<LandIdPoint>? = properties.geoReferenceProperties?.calculatedCoordinates

    companion object {
        private const val ID_MULTIPLIER = 1000
        private const val LABEL_BACKGROUND_IMAGE_NAME = "background"
        private const val LABEL_BACKGROUND_URL = "icon/label-background.png"
        private const val PHOTOS_LOCAL_KEY = "localPhotos"
        private const val PIN_REMOTE_PHOTOS_KEY = "remotePhotos"

        fun generateMaprightId(): Double {
            // Multiplies two values in [0,1) by 1000, giving results in [0, 1000), e.g. 0.5 * 0.4
            // * 1000 = 200.0.
            return Random.nextDouble() * Random.nextDouble() * ID_MULTIPLIER
        }
    }
}
