/*
 * Passes photo deletion to PhotosProvider: local deletion hands over the map and photo item, and
 * remote deletion marks photos by id. Both return the provider's Result unchanged.
 */
package com.garritix.android.domain.photos

import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.photos.PhotosProvider
import com.garritix.android.ui.map.view.photo.MapPhotoItem

class DeletePhotosUseCase(
    private val photosProvider: PhotosProvider,
) {
    suspend fun deletePhotos(mapEntity: MapEntity, mapPhotoItem: MapPhotoItem): Result<Unit> {
        return photosProvider.deletePhotos(mapEntity, mapPhotoItem)
    }

    /**
     * Remote photos are marked for deletion, not removed directly.
     */
    suspend fun deleteRemotePhotos(map: MapEntity, deletedPhotosId: List<Int>): Result<Unit> {
        return photosProvider.markRemotePhotosForDeletion(map, deletedPhotosId)
    }
}
