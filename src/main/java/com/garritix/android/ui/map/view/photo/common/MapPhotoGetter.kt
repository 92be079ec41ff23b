/*
 * Declares the contract for building a map feature's photo list from local files and map-entity
 * records, keeping the latest result in photos.
 */
package com.garritix.android.ui.map.view.photo.common

import com.mapbox.geojson.Feature
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import java.io.File

interface MapPhotoGetter {

    var photos: List<MapPhotoItem>

    fun loadPhotos(feature: Feature?, mapEntity: MapEntity?): List<MapPhotoItem>
    fun getLocalPhotosFullPath(localPhotos: List<String>): List<String>
    fun getFilePath(root: File?, fileName: String): String?
}
