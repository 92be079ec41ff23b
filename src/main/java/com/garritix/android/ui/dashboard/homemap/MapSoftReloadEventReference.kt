package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.base.MapboxStyleInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onMapSoftReloadEvent; a null style info is passed on to the fragment
 * unchanged.
 */
internal class MapSoftReloadEventReference(
    private val fragment: HomeMapFragment
) : FunctionReferenceImpl(1, fragment, HomeMapFragment::class.java, "onMapSoftReloadEvent", "onMapSoftReloadEvent(Lcom/garritix/android/ui/map/base/MapboxStyleInfo;)V", 0),
    Function1<MapboxStyleInfo?, Unit> {
        override fun invoke(p1: MapboxStyleInfo?) {
            fragment.onMapSoftReloadEvent(p1)
        }
    }
