/*
 * Converts the app's map debug options into Mapbox MapView debug options and applies them to
 * whatever MapView the supplied lambda returns at call time.
 */
package com.garritix.android.ui.map.plugins.mapbox

import com.mapbox.maps.MapView
import com.mapbox.maps.debugoptions.MapViewDebugOptions
import com.garritix.android.ui.employeesonly.MapDebugOption
import com.garritix.android.ui.map.plugins.MapDebugPlugin

class MapboxMapDebugPlugin(
    private val getMapboxMapView: () -> MapView?
) : MapDebugPlugin {

    override fun setDebugOptions(options: Set<MapDebugOption>) {
        // The view is looked up on every call, so while the lambda returns null the options are
        // skipped without error; duplicates collapse through toSet.
        getMapboxMapView()?.setDebugOptions(
            options.map(::toMapboxDebugOption).toSet()
        )
    }

    /**
     * The when has no else branch, so the compiler checks that every MapDebugOption maps to
     * exactly one Mapbox option.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun toMapboxDebugOption(option: MapDebugOption): MapViewDebugOptions = when (option) {
        MapDebugOption.TileBorders -> MapViewDebugOptions.TILE_BORDERS
        MapDebugOption.ParseStatus -> MapViewDebugOptions.PARSE_STATUS
        MapDebugOption.ShowTimestamp -> MapViewDebugOptions.TIMESTAMPS
        MapDebugOption.ShowCollision -> MapViewDebugOptions.COLLISION
        MapDebugOption.ShowStencilClippings -> MapViewDebugOptions.STENCIL_CLIP
        MapDebugOption.ShowDepthBuffer -> MapViewDebugOptions.DEPTH_BUFFER
        MapDebugOption.ShowCamera -> MapViewDebugOptions.CAMERA
        MapDebugOption.ShowPaddings -> MapViewDebugOptions.PADDING
    }
}
