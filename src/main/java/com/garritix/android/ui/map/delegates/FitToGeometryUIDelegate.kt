/*
 * Declares how a map screen connects its map view and lifecycle to a FitToGeometryVMDelegate, then
 * asks it to fit the camera to the map's state or tool bounds.
 */
package com.garritix.android.ui.map.delegates

import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView
import com.garritix.android.model.map.MapEntity

interface FitToGeometryUIDelegate {
    fun setupFitToGeometryUIDelegate(
        lifecycleOwner: LifecycleOwner,
        fitToGeometryVMDelegate: FitToGeometryVMDelegate,
        mapView: MapView?,
    )

    fun fitToStateIfNeeded(mapEntity: MapEntity)

    fun fitToToolBounds(
        mapEntity: MapEntity,
        bottomOffsetDp: Int = 0,
        isMapOpening: Boolean = false,
    )
}
