/*
 * Builds the photo list for one map feature by combining locally stored image files with remote
 * photo records from the map entity. loadPhotos resolves the feature's local file names to full
 * paths through getLocalPhotosFullPath and getFilePath. It decodes each local file into a bitmap
 * and places those items first, followed by the remote items. It then stores the combined list in
 * photos.
 */
package com.garritix.android.ui.map.view.photo.common

import android.graphics.BitmapFactory
import android.os.Environment
import com.mapbox.geojson.Feature
import com.garritix.android.helper.getLocalPhotos
import com.garritix.android.helper.getPhotos
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.media.util.LocalStorageManager
import java.io.File

class MapPhotoGetterImpl : MapPhotoGetter {

    override var photos: List<MapPhotoItem> = emptyList()

    override fun loadPhotos(feature: Feature?, mapEntity: MapEntity?): List<MapPhotoItem> {
        if (feature == null) return emptyList()
        // Remote photos are kept only when their id is listed on the feature and they are not
        // flagged needsRemove. A missing id list or a missing entity gives an empty list.
        val photoIdsIfAny = feature.getPhotos()?.let { photoIds ->
            mapEntity?.photos?.filter { photo ->
                photoIds.contains(photo.id) && photo.needsRemove != true
            }?.map { photoInfoEntity ->
                photoInfoEntity.toModel()
            }.orEmpty()
        }.orEmpty()

        val localPhotosFullPath = feature.getLocalPhotos()?.let {
            getLocalPhotosFullPath(it)
        }.orEmpty()

        val photos = mutableListOf<MapPhotoItem>()
        if (localPhotosFullPath.isNotEmpty())
            photos += localPhotosFullPath.map {
                MapPhotoItem(imageUrl = null, bitmap = BitmapFactory.decodeFile(it), localPath = it)
            }
        if (photoIdsIfAny.isNotEmpty())
            photos += photoIdsIfAny.map { MapPhotoItem(remoteId = it.id, imageUrl = it.image.url) }
        return photos.also {
            this.photos = it
        }
    }

    override fun getLocalPhotosFullPath(localPhotos: List<String>): List<String> {
        // Local photos are looked up in the Pictures folder they are saved in.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath,
            LocalStorageManager.MAPRIGHT_PHOTOS_DIR
        )
        return localPhotos.mapNotNull {
            getFilePath(file, it)
        }
    }

    override fun getFilePath(root: File?, fileName: String): String? {
        // Matching is by suffix, so the first listed file whose name ends with fileName wins. A
        // missing or unlistable folder returns null, and mapNotNull then drops that name.
        return root?.listFiles()?.firstOrNull { it.name.endsWith(fileName) }?.absolutePath
    }
}
