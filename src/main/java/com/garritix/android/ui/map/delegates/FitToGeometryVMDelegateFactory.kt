/*
 * Dagger assisted-injection factory that builds a FitToGeometryVMDelegate for a given MapboxMap
 * and MapType, with Dagger supplying the remaining dependencies.
 */
package com.garritix.android.ui.map.delegates

import com.mapbox.maps.MapboxMap
import com.garritix.model.map.base.MapType

import dagger.assisted.AssistedFactory

@AssistedFactory
interface FitToGeometryVMDelegateFactory {
    fun create(
        mapboxMap: MapboxMap,
        mapType: MapType
    ): FitToGeometryVMDelegate
}
