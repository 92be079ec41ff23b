/*
 * Turns a map's GeoJSON features into pin list items, one item per feature in feature order.
 * getPins reads each feature's tool instance for id, address, notes and coordinates, and resolves
 * a cloud photo URL through the map's own photo list. It also asks getFirstLocalPhoto for a
 * bitmap, which searches the old local photos directory for a file by name suffix and decodes it.
 */
package com.garritix.android.domain.map.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.garritix.android.helper.value
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.ui.profile.pins.view.PinInfoItem
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.model.map.geometry.LandIdPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class GetPinsUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getPins(mapEntity: MapEntity): List<PinInfoItem> {
        return mutableListOf<PinInfoItem>().apply {
            mapEntity.geoJson.forEach { geoJSONEntity ->

                val cloudPhotoUrl = with(geoJSONEntity.toolInstanceEntity.photos) {
                    // The cloud URL comes from matching the first attached photo id against
                    // mapEntity.photos; no attached photos, no match, or a missing image gives
                    // null.
                    if (isEmpty()) {
                        null
                    } else {
                        mapEntity.photos.find { it.id == geoJSONEntity.toolInstanceEntity.photos.first().id }?.image?.url
                    }
                }
                // Id and title are both the feature id. Address is used only when the property is
                // a String, and a missing geometry or point list falls back to longitude and
                // latitude 0.0, 0.0.
                add(
                    PinInfoItem(
                        id = geoJSONEntity.toolInstanceEntity.featureId,
                        title = geoJSONEntity.toolInstanceEntity.featureId,
                        address = (
                            geoJSONEntity.toolInstanceEntity.properties[ADDRESS_KEY] as? String
                        ).value(),
                        notes = geoJSONEntity.getNotes().value(),
                        coordinates = geoJSONEntity.geometryEntity?.coordinatePoints?.first()
                            ?: LandIdPoint.fromLngLat(0.0, 0.0),
                        image = getFirstLocalPhoto(geoJSONEntity.toolInstanceEntity),
                        imageUrl = cloudPhotoUrl
                    )
                )
            }
        }
    }

    private fun getFirstLocalPhoto(pinInstance: ToolInstanceEntity): Bitmap? {
        val localPhotos = pinInstance.properties[LOCAL_PHOTOS_KEY] as? List<String> ?: listOf()
        val decodePath = if (localPhotos.isEmpty()) {
            null
        } else {
            getLocalPhotosFullPath(localPhotos[FIRST_INDEX])
        }
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, so the result is
        // null for no photos, no matching file, or unreadable data.
        return decodePath?.let { BitmapFactory.decodeFile(it) }
    }

    private fun getLocalPhotosFullPath(localPhoto: String): String? =
        getFilePath(LocalStorageManagerImpl().getOldLocalPhotosDirectory(), localPhoto)

    /**
     * Matching is by suffix, so "a.jpg" also matches "photo_a.jpg", and the first match in listing
     * order wins; a null root or an unlistable directory gives null.
     */
    private fun getFilePath(root: File?, fileName: String): String? {
        return root?.listFiles()?.firstOrNull { it.name.endsWith(fileName) }?.absolutePath
    }

    companion object {
        private const val ADDRESS_KEY = "address"
        private const val LOCAL_PHOTOS_KEY = "localPhotos"
        private const val FIRST_INDEX = 0
    }
}
