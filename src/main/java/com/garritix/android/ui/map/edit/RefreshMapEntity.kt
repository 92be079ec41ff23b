package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapWithAllAttributes

/**
 * Fetches the map entity from the database and sets it on the view model
 */
internal suspend fun EditMapViewModel.refreshMapEntity(attributes: MapWithAllAttributes) {
    // Reloads by id, so the stored copy replaces the passed entity.
    mapEntity = mapProvider.fetchMapFromDb(attributes.mapEntity.id)
}
