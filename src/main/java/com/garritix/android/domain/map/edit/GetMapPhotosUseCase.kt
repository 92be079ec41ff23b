package com.garritix.android.domain.map.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.VisibleForTesting
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.provider.MapProvider
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.common.provider.DispatcherProvider
import com.garritix.database.model.map.PhotoInfoEntity
import com.garritix.media.repository.LocalStorageProvider
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetMapPhotosUseCase(
    private val mapProvider: MapProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val localStorageProvider: LocalStorageProvider
) {

    /**
     * File lookups and bitmap decoding block, so all the work runs on the IO dispatcher.
     */
    suspend fun getMapPhotos(mapEntity: MapEntity): List<MapPhotoItem> = withContext(dispatcherProvider.io) {
        // A failing child here does not cancel its siblings. Each branch also catches its own
        // exception, so a failing source adds an empty list and the other sources still show.
        supervisorScope {
            val remotePhotosDeferred = async {
                try {
                    // Photos whose needsRemove is set are left out of the gallery.
                    getRemotePhotos(
                        mapEntity.geoJson,
                        mapEntity.photos.filter { it.needsRemove == null }
                    )
                } catch (e: Exception) {
                    Timber.e("Error fetching remote photos: ${e.message}")
                    listOf()
                }
            }
            val localMapPhotosDeferred = async {
                try {
                    getLocalMapPhotos(mapEntity.geoJson, mapEntity.id)
                } catch (e: Exception) {
                    Timber.e("Error fetching local map photos: ${e.message}")
                    listOf()
                }
            }
            val localToolPhotosDeferred = async {
                try {
                    getLocalToolPhotos(mapEntity.geoJson)
                } catch (e: Exception) {
                    Timber.e("Error fetching local tool photos: ${e.message}")
                    listOf()
                }
            }
            // The three lists are joined in a fixed order: remote, then local map, then local
            // tool. index is then reset to the position in that joined list. With 2 remote,
            // 1 local map and 3 tool photos, the orders are 0–1, 2 and 3–5.
            buildList {
                addAll(
                    awaitAll(
                        remotePhotosDeferred,
                        localMapPhotosDeferred,
                        localToolPhotosDeferred
                    )
                    .flatten()
                    .mapIndexed { index, item -> item.copy(index = index) }
                )
            }
        }
    }

    @VisibleForTesting
    fun getRemotePhotos(
        toolInstances: List<ToolInstanceWithGeometry>,
        remotePhotos: List<PhotoInfoEntity>
    ): List<MapPhotoItem> {
        val metadataAttachedToolFeatureIds: List<String> = toolInstances
            .filter { it.isGeoReferencedTool }
            .map { it.toolInstanceEntity.featureId }
        return remotePhotos.mapNotNull { photoEntity ->
            val associatedFeatureIds: List<String?> = getFeatureIdsForPhoto(toolInstances, photoEntity)
            val associatedFeatureIdContainsMetadataToolFeature: Boolean =
                associatedFeatureIds.any { associatedFeatureId -> associatedFeatureId in metadataAttachedToolFeatureIds }
            when {
                // A photo with showInGallery true is always shown, and one with false never is.
                // When it is null, the photo is shown only if none of its features belongs to a
                // geo-referenced tool.
                photoEntity.showInGallery == true ||
                    (
                        photoEntity.showInGallery == null && !associatedFeatureIdContainsMetadataToolFeature
                        )
                -> MapPhotoItem(
                    remoteId = photoEntity.id,
                    imageUrl = photoEntity.image.url,
                    featureIds = associatedFeatureIds.filterNotNull()
                )
                else -> null
            }
        }
    }

    /**
     * Returns a list of feature IDs for a photo entity. This function checks if the photo entity belongs to
     * any of the metadata tools or any other tool instances from the supplied tool instances
     *
     * - For metadata tools:
     *   The photoEntity's ID is compared with the photoId of the tool instance. If they match, then the
     *   feature ID of the tool instance is added to the list.
     *
     * - For other tools:
     *   The function checks if the photo is available in other tool instances using the common photo ID.
     *   If the photo is available in the other tool instances, the feature IDs of those tool instances
     *   are added to the list.
     *
     * @param remotePhoto The photo entity for which the feature IDs are to be returned.
     * @return A list of associated feature IDs for the supplied map photo entity
     */
    private fun getFeatureIdsForPhoto(
        toolInstances: List<ToolInstanceWithGeometry>,
        remotePhoto: PhotoInfoEntity
    ): List<String?> = toolInstances.filter { toolInstance ->
        when (toolInstance.isGeoReferencedTool) {
            // A geo-referenced tool holds at most one photo, matched by its photoId. Other tools
            // match if any of their photos has this id.
            true -> remotePhoto.id == toolInstance.getPhotoId()
            else -> toolInstance.toolInstanceEntity.photos.any { it.id == remotePhoto.id }
        }
    }.map { it.toolInstanceEntity.featureId }

    @VisibleForTesting
    suspend fun getLocalMapPhotos(
        geoJson: List<ToolInstanceWithGeometry>,
        mapId: Int
    ): List<MapPhotoItem> {
        // Paths that belong to a tool are left out here, because getLocalToolPhotos returns them.
        // This keeps one photo from appearing twice.
        val toolInstancesWithLocalPhotos = getToolInstancesWithLocalPhotos(geoJson)

        // Collect a list of photo paths that are contained in any tool instance
        val toolPhotoPaths: List<String> = toolInstancesWithLocalPhotos
            .map { it.localPhotoPaths }
            .flatten()

        // Get a list of local map photos that aren't part of any tool
        val localMapPhotosPaths: List<String> = mapProvider.getMapLocalPhotos(mapId)
            .map { it.localPath }
            .filter { it !in toolPhotoPaths }
        // Get the files from local storage
        val localImagePaths: List<File> = localStorageProvider.getFilesFromPhotoNames(localMapPhotosPaths)
        // Map file paths to decoded bitmap objects for display
        val bitmaps: List<String?> = localImagePaths.map { it.absolutePath }
        // Each file is paired with the name at the same index, so this relies on
        // getFilesFromPhotoNames returning one file per name, in the same order.
        return bitmaps.mapIndexed { index, path ->
            MapPhotoItem(
                bitmap = decodeBitmapFromFile(path!!),
                localPath = localMapPhotosPaths[index]
            )
        }
    }

    @VisibleForTesting
    fun getLocalToolPhotos(
        geoJson: List<ToolInstanceWithGeometry>
    ): List<MapPhotoItem> {
        val toolInstancesWithLocalPhotos = getToolInstancesWithLocalPhotos(geoJson)

        // Get the unique local tool photo paths from the list of all tool instances
        // Tool photos can be shared between multiple tool instances, this reduces the set to unique values only
        val uniqueToolPhotoLocalPaths: List<String> = toolInstancesWithLocalPhotos
            .map { it.localPhotoPaths }
            .flatten()
            .distinct()


        // One item is made per unique path, linked to every feature that uses it. index 0
        // and remoteId null are placeholders; getMapPhotos sets the order again.
        return buildList {
            uniqueToolPhotoLocalPaths.forEach { localPath ->
                // Find all the tool instances that have the current localPath contained in their url paths
                // All of the instance uids in the subsequent list will be associated to this local photo
                val featureIds: List<String> = toolInstancesWithLocalPhotos
                    .filter { toolInstance ->
                        toolInstance.localPhotoPaths.contains(localPath)
                    }.map { it.featureId }

                // If no file comes back for the name, first() throws. The caller's catch then
                // drops the whole tool-photo list, not just this photo.
                val file: List<File> = localStorageProvider.getFilesFromPhotoNames(listOf(localPath))
                // Assume the first file in the list is the photo
                val path = file.map { it.absolutePath }.first()
                // Create a list of MapPhotoItem items and map them to the tool instance uids
                add(
                    MapPhotoItem(
                        index = 0,
                        remoteId = null,
                        bitmap = decodeBitmapFromFile(path),
                        localPath = localPath,
                        featureIds = featureIds
                    )
                )
            }
        }
    }

    /**
     * Attempt to decode a bitmap from a local file path.
     *
     * This routine returns null if the file does not exist in local storage.
     */
    private fun decodeBitmapFromFile(filePath: String): Bitmap? = if (File(filePath).exists()) {
        // decodeFile returns null when the file cannot be decoded, so the bitmap may be null even
        // when the file exists.
        BitmapFactory.decodeFile(filePath)
    } else {
        null
    }

    /**
     * Only the presence of the "localPhotos" key is checked, not its value, so a tool with an
     * empty list is still included.
     */
    private fun getToolInstancesWithLocalPhotos(
        geoJson: List<ToolInstanceWithGeometry>
    ): List<ToolInstanceWithLocalPhotos> = geoJson
        .filter { it.toolInstanceEntity.properties.containsKey("localPhotos") }
        .map {
            ToolInstanceWithLocalPhotos(
                featureId = it.toolInstanceEntity.featureId,
                localPhotoPaths = it.getLocalPhotosURLs()
            )
        }

    data class ToolInstanceWithLocalPhotos(
        val featureId: String,
        val localPhotoPaths: List<String>
    )
}
