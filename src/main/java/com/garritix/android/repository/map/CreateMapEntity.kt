/*
 * Creates a map on the server from a name, optional state and optional folder, then saves the
 * returned entity locally and returns it.
 */
package com.garritix.android.repository.map

import com.garritix.android.model.map.MapEntity
import com.garritix.android.service.request.CreateMapContent
import com.garritix.android.service.request.CreateMapRequest

suspend fun MapRepository.createMapEntity(
    mapName: String,
    state: String?,
    folder: Int?
): MapEntity {
    val request = CreateMapRequest(
        maps = CreateMapContent(
            state = state,
            name = mapName,
            folderId = folder
        )
    )

    // If createMap throws, the exception reaches the caller and nothing is saved.
    val mrMap = mapService.createMap(request).toMapEntity(
        isImageGalleryEnabled = getImageGalleryEnabled()
    ).apply { lastUpdateOnline = true }
    saveMapInDatabase(mapEntity = mrMap)

    return mrMap
}
