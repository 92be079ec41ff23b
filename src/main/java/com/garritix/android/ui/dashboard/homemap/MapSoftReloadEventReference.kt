package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.base.MapboxStyleInfo

/**
 * Forwards each possibly null map style info to HomeMapFragment.onMapSoftReloadEvent, exposing
 * that method as a one-argument function object.
 */
internal class MapSoftReloadEventReference(
    private val fragment: HomeMapFragment
) : Function1<MapboxStyleInfo?, Unit> {
        override fun invoke(mapboxStyleInfo: MapboxStyleInfo?) {
            fragment.onMapSoftReloadEvent(mapboxStyleInfo)
        }
    }
