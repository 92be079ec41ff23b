package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapWithAllAttributes

/**
 * Fetches the map entity from the database and sets it on the view model
 */
internal suspend fun EditMapViewModel.refreshMapEntity(attributes: MapWithAllAttributes) {
    // Reloads by id, so the stored copy replaces the passed entity; the stored copy holds no camera
    // (the Map table has none), so the one read when the map was opened is kept.
    mapEntity = mapProvider.fetchMapFromDb(attributes.mapEntity.id)?.also { it.cameraSettings = mapEntity?.cameraSettings }
}
