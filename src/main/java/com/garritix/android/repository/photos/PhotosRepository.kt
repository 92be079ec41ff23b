package com.garritix.android.repository.photos

import com.garritix.android.db.daos.MapLocalPhotosDao
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.common.provider.DispatcherProvider
import com.garritix.database.daos.PhotoInfoDao
import com.garritix.model.map.MapFeatureEditType
import kotlinx.coroutines.withContext

class PhotosRepository(
    private val getFeatureAuditUseCase: GetFeatureAuditUseCase,
    private val mapLocalPhotosDao: MapLocalPhotosDao,
    private val photoInfoDao: PhotoInfoDao,
    private val dispatcherProvider: DispatcherProvider,
    private val toolInstanceProvider: ToolInstanceProvider,
) : PhotosProvider {

    override suspend fun deletePhotos(map: MapEntity, mapPhotoItem: MapPhotoItem) = withContext(dispatcherProvider.io) {
        // Remote photos are only flagged for removal, while local photos are deleted right away.
        if (mapPhotoItem.isRemote) {
                // A remote photo without an ID cannot be flagged, so it fails here without
                // touching storage.
                if (mapPhotoItem.remoteId == null) {
                    return@withContext Result.failure(
                        IllegalArgumentException("Remote ID is null for a remote photo.")
                    )
                }
                markRemotePhotosForDeletion(map, listOf(mapPhotoItem.remoteId))
            } else {
                deleteLocalPhoto(map, mapPhotoItem)
            }
    }

    /**
     * Marks remote photos for deletion. Performs all the necessary steps at once.
     *
     * @param map: [MapEntity] - containing the details about the map
     * @param remoteIds: List of [Int] - The list of remote photo ids to delete.
     */
    override suspend fun markRemotePhotosForDeletion(map: MapEntity, remoteIds: List<Int>) = withContext(dispatcherProvider.io) {
        // This must run before the map update, which reads each row back to pick up the flag.
        photoInfoDao.setNeedsRemove(remoteIds)
        updateMapWithPhotoMarkedForDeletion(map, remoteIds)
        // Success is returned on every path that doesn't throw; an empty list does nothing beyond
        // the DAO call.
        Result.success(Unit)
    }

    /**
     * Finds the photo based on photo id, finds the index of that photo in the [MapEntity.photos] list
     * and updates the list - if there's a photo to update
     *
     * @param map [MapEntity] - An entity containing the details about the map.
     * @param remoteIds: List [Int] - The ids of the photos to update.
     */
    private suspend fun updateMapWithPhotoMarkedForDeletion(
        map: MapEntity,
        remoteIds: List<Int>
    ) {
        remoteIds.forEach { id ->
            val photoInfoEntity = photoInfoDao.getPhotosById(id)
            // Photos not present in this map are skipped and left unchanged.
            val index = map.photos.indexOfFirst { it.id == photoInfoEntity.id }
            if (index != -1) {
                // A new list is assigned instead of editing the existing one in place.
                val updatedPhotos = map.photos.toMutableList()
                updatedPhotos[index] = photoInfoEntity
                map.photos = updatedPhotos
            }
        }
    }

    /**
     * Delete local photo from two locations - [MapLocalPhotosDao] and the [MapEntity.geoJson]
     * It also inserts tool instance feature audit
     *
     * @param map [MapEntity] - An entity containing the details about the map.
     * @param mapPhotoItem [MapPhotoItem] - A MapPhotoItem object - which details about the photo
     * to be deleted.
     */
    private suspend fun deleteLocalPhoto(
        map: MapEntity,
        mapPhotoItem: MapPhotoItem
    ): Result<Unit> {
        val localPath = mapPhotoItem.localPath
        if (localPath == null) {
            return Result.failure(
                IllegalArgumentException("Local path is null for a local photo.")
            )
        }

        // A missing stored row is not an error, and the feature cleanup below still runs.
        with (mapLocalPhotosDao.getLocalPhotoByPath(map.id, localPath)) {
            if (this != null) {
                mapLocalPhotosDao.deleteLocalPhoto(map.id, localPath = this.localPath)
            }
        }

        for (id in mapPhotoItem.featureIds) {
            val geoJsonFeatureEntity = map.geoJson.firstOrNull {
                it.toolInstanceEntity.featureId == id
            } ?: continue
            geoJsonFeatureEntity.removeLocalPhotos(listOf(localPath))
            // The audit is built after the path is removed, so it records the updated feature.
            val editAudit = getFeatureAuditUseCase.execute(
                map.id,
                geoJsonFeatureEntity,
                MapFeatureEditType.UPDATE
            )
            toolInstanceProvider.insertToolInstanceFeatureAudit(editAudit)
        }

        return Result.success(Unit)
    }
}
