/*
 * Hands a point to the measurement selection action as if the map were tapped at the current
 * location, with the view model's map and map entity.
 */
package com.garritix.android.ui.map.edit

import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.model.map.geometry.MapTapSource

internal suspend fun EditMapViewModel.dropMeasurementPoint(point: LandIdPoint) {
    // Call the handle method
    measurementSelectionAction.handle(
        mapTapContext = MapTapContext(
            point = point,
            source = MapTapSource.CURRENT_LOCATION,
        ),
        mapboxMap = mapboxMap,
        mapEntity = mapEntity
    )
}
