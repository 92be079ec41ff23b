/*
 * Saves the given photo strings for a map id through the map provider, reducing success to Unit
 * and passing failures through unchanged.
 */
package com.garritix.android.domain.map.edit

import com.garritix.android.provider.MapProvider

class SaveMapPhotosLocallyUseCase(
    private val mapRepository: MapProvider,
) {
    suspend fun savePhotos(photos: List<String>, mapId: Int): Result<Unit> =
        mapRepository.saveLocalPhotosForMap(photos, mapId).fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )
}
