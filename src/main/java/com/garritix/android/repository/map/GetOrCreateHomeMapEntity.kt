/*
 * Sends a get-or-create request for the home map of a state under a fixed name, saves the returned
 * entity in the database and returns it.
 */
package com.garritix.android.repository.map

import com.garritix.android.model.map.MapEntity
import com.garritix.android.service.request.CreateMapContent
import com.garritix.android.service.request.CreateMapRequest

import timber.log.Timber

suspend fun MapRepository.getOrCreateHomeMapEntity(state: String): MapEntity? {
    val request = CreateMapRequest(
        maps = CreateMapContent(
            state = state,
            name = "Mapright Lite Map"
        )
    )
    try {
        val mrMap = homeMapService.getOrCreateMap(
            request = request
        ).toMapEntity(
            isImageGalleryEnabled = getImageGalleryEnabled()
        ).apply { lastUpdateOnline = true }
        saveMapInDatabase(mapEntity = mrMap)

        return mrMap
    } catch (exception: Exception) {
        Timber.e(exception)
    }

    return null
}
