/*
 * Announces a map style soft reload on the view model, then loads the style JSON into the map and
 * reports success from the load callback.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo

internal class ReloadMapStyleTask(
    private val model: HomeMapViewModel,
    private val mapboxStyle: MapboxStyleInfo
) {

    suspend fun execute() {
        model._onMapSoftReloadEvent.value = mapboxStyle
        model._onMapSoftReloadFlow.emit(mapboxStyle)
        // A null map skips loading, so the style-loaded state stays unchanged.
        model.mapboxMap?.loadStyleJson(mapboxStyle.style) {
            model._newMapStyleLoaded.value = Resource.success(true)
        }
    }
}
