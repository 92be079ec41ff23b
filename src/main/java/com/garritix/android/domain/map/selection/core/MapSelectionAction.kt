/*
 * A tap-handling step: takes the tap context with an optional map and entity, and returns a typed
 * tap handle.
 */
package com.garritix.android.domain.map.selection.core

import com.mapbox.maps.MapboxMap
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.model.map.geometry.MapTapContext

interface MapSelectionAction<F> {
    suspend fun handle(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap?,
        mapEntity: MapEntity?
    ): MapTapHandle<F>
}
