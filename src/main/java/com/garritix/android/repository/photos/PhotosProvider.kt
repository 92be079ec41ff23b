/*
 * Declares suspending operations that delete one map photo or mark several remote photo ids for
 * deletion, each reporting its outcome through Result.
 */
package com.garritix.android.repository.photos

import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem

interface PhotosProvider {
    suspend fun deletePhotos(
        map: MapEntity,
        mapPhotoItem: MapPhotoItem
    ): Result<Unit>

    suspend fun markRemotePhotosForDeletion(
        map: MapEntity,
        remoteIds: List<Int>
    ): Result<Unit>
}
