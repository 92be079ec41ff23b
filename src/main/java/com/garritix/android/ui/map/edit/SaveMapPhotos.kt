/*
 * Saves the photos of an outdated map by passing it to saveMapPhotos.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.model.map.MapEntity

internal suspend fun EditMapViewModel.saveOutdatedMapPhotos(outdatedMap: MapEntity) =
    saveMapPhotos(outdatedMap)
